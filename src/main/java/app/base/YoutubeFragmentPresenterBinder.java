package app.base;

import app.repository.ExamRepository;

import com.example.tolu.v2.ui.forum.YoutubeFragment;

public abstract class YoutubeFragmentPresenterBinder {
    public static void bindPresenter(YoutubeFragment fragment, ExamRepository repository) {
        // Writes the repository straight into the fragment's repository field.
        fragment.repository = repository;
    }
}
