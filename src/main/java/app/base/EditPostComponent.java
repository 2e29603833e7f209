/*
 * Declares the call that BaseEditPostFragment makes on its generated component to inject an
 * EditPostFragment.
 */
package app.base;

import com.example.tolu.v2.ui.forum.EditPostFragment;

public interface EditPostComponent {
  void injectEditPostFragment(EditPostFragment fragment);
}
