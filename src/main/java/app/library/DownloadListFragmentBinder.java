package app.library;

import app.repository.RoomRepository;

public abstract class DownloadListFragmentBinder {
  /**
   * Assigns the repository to the fragment's roomRepository field, with no null check.
   */
  public static void inject(DownloadListFragment target, RoomRepository _repository) {
    target.roomRepository = _repository;
  }
}
