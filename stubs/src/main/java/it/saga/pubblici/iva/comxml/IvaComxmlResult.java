/* Stand-in for the backend library it.saga.*: the communication whose XML file was written, and the document that holds the file. */
package it.saga.pubblici.iva.comxml;

import it.saga.library.repository.RepDACDocument;

public class IvaComxmlResult {

    private final IvaDACComxml comxml;
    private final RepDACDocument doc;

    public IvaComxmlResult(IvaDACComxml comxml, RepDACDocument doc) {
        this.comxml = comxml;
        this.doc = doc;
    }

    public IvaDACComxml getComxml() {
        return comxml;
    }

    public RepDACDocument getDoc() {
        return doc;
    }
}
