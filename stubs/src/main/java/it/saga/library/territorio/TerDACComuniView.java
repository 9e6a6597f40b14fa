/* Stand-in for the backend library it.saga.*: what a municipality shows (its province's code), the view of TerDACComuni. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.MappedSuperclass;

/** What a municipality shows; a TerDACComuni is one, and a query on a municipality gives it. */
@MappedSuperclass
public class TerDACComuniView extends CdtDACPkBaseClass<TerDACComuniView> {

    private String siglaProvincia;

    public String getSiglaProvincia() {
        return siglaProvincia;
    }

    public void setSiglaProvincia(String siglaProvincia) {
        this.siglaProvincia = siglaProvincia;
    }

    /** The town whose static id is given (the id by which the views refer to it), or null (the context is not used). */
    @Override
    public CdtDACPkBaseClass<?> readServerSide(it.saga.library.authentication.AutCFGUserSession session, Object context, Long staticId)
            throws it.saga.library.messages.SagaException {
        try {
            return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGPkBaseClass.class).<TerDACComuni>readCollection(session,
                    "select c from TerDACComuni c where c.staticId = ? order by c.pkid", new Object[] { staticId == null ? null : staticId.intValue() }).getFirstDAC();
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }
}
