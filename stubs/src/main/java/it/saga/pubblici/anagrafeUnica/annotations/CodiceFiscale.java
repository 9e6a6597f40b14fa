/* Stand-in for the backend library it.saga.*: marks a field that holds a fiscal code; the stand-in runs no check on it. */
package it.saga.pubblici.anagrafeUnica.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD })
public @interface CodiceFiscale {
}
