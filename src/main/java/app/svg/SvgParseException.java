/*
 * Unchecked exception that carries another throwable as its cause, so callers need not declare it.
 */
package app.svg;

public final class SvgParseException extends RuntimeException
{
   public SvgParseException (Throwable cause) {
      super(cause);
   }
}
