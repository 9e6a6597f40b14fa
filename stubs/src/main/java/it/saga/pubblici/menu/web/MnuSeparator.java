/* Stand-in for the backend library it.saga.*: a separator between the parts of a menu. */
package it.saga.pubblici.menu.web;

public class MnuSeparator extends MnuPart<MnuSeparator> {

    public MnuSeparator(String key) {
        super(null, key, null, null, null, null);
    }
}
