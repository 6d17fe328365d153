// Stand-in for the Adapty SDK error type: an exception carrying a message.
package com.adapty.errors

class AdaptyError(message: String) : Exception(message)
