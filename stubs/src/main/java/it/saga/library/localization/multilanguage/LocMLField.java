/* Stand-in for the backend library it.saga.*: a field's texts in several languages; the callers only hold and hand it on. */
package it.saga.library.localization.multilanguage;

public class LocMLField implements java.io.Serializable {
}
