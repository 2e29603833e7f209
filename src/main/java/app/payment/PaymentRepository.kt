package app.payment

/**
 * Common base of the repositories that take payments (AppRepository, ExamRepository). It holds no
 * state of its own.
 */
open class PaymentRepository
