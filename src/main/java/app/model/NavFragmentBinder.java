/*
 * Sets a NavFragment's roomRepository field directly from a static method, with no null check.
 */
package app.model;

import app.repository.RoomRepository;

import com.example.tolu.v2.ui.nav.NavFragment;

public abstract class NavFragmentBinder {

  public static void injectRoomRepository(NavFragment navFragment, RoomRepository roomRepository) {
    navFragment.roomRepository = roomRepository;
  }
}
