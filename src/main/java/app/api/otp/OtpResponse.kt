package app.api.otp

/**
 * The body of a resend-OTP answer. Only its status code and error are read, so it holds no fields.
 */
class OtpResponse
