/*
 * A static helper sets the transfer payment fragment's cbtRepository field to the given
 * ExamRepository and keeps no state of its own.
 */
package app.cbt.fragments;

import app.repository.ExamRepository;

import com.example.tolu.v2.ui.cbt.CbtTransferPayementFragment;

public abstract class CbtTransferPaymentFragmentInjector {
  public static void injectDependency(CbtTransferPayementFragment injectedField, ExamRepository qbankRepository) {
     injectedField.cbtRepository = qbankRepository;
  }

}
