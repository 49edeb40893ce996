package audio

/** Type of MPinLoginActivity's audioSessionManager field, which the screen declares and never sets or reads. */
class AudioSessionManager
