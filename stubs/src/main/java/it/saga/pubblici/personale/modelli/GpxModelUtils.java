/* Stand-in for the backend library it.saga.*: the shared readings of the document models of the personnel. */
package it.saga.pubblici.personale.modelli;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.gestioneDocumentale.DocDACModelli;
import it.saga.library.localization.LocLanguage;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

public final class GpxModelUtils {

    private GpxModelUtils() {
    }

    /** The language a model is written in: the language of its key, the first known when it has none or another. */
    public static LocLanguage getLanguageByModel(DocDACModelli modello) {
        for (LocLanguage lingua : LocLanguage.LANGUAGES) {
            if (modello != null && lingua.getKey().equals(modello.getLanguage())) {
                return lingua;
            }
        }
        return LocLanguage.LANGUAGES[0];
    }

    /** The models (not their folders) stored for the kind of print of that model class, in the order they were stored. */
    public static List<DocDACModelli> getModelliByGroupID(AutCFGUserSession session, Class<? extends GpxModelDescriptor> modelClass)
            throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<DocDACModelli>readCollection(session,
                    "from DocDACModelli m where m.modelClassName = ? and m.flgFolder = 0 order by m.pkid", modelClass.getName()).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }
}
