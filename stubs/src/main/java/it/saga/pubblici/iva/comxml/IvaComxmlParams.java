/* Stand-in for the backend library it.saga.*: what the writing of a communication's XML file is given. */
package it.saga.pubblici.iva.comxml;

public class IvaComxmlParams {

    private IvaDACComxml comxml;

    public IvaDACComxml getComxml() {
        return comxml;
    }

    public void setComxml(IvaDACComxml comxml) {
        this.comxml = comxml;
    }
}
