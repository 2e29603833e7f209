/*
 * Stores the passed ExamRepository in the BookActivity's cbtRepository field; the parameter named
 * factory is that repository.
 */
package app.library;

import app.repository.ExamRepository;

import com.example.tolu.v2.ui.book.BookActivity;

public abstract class BookActivityFieldSetter {
    public static void setFactory(BookActivity instance, ExamRepository factory) {
        instance.cbtRepository = factory;
    }
}
