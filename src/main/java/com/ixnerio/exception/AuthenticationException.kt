/*
 * Unchecked exception carrying no message or cause, thrown to signal authentication failure.
 */
package com.ixnerio.exception

class AuthenticationException : RuntimeException() {
}
