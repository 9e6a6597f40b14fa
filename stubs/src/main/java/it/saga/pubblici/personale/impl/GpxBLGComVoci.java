/* Stand-in for the backend library it.saga.*: the business object of the pay items common to the personnel, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxRegCom;
import it.saga.pubblici.personale.dac.GpxDACVoxRegComContainer;
import it.saga.pubblici.personale.dac.GpxDACVoxRegComGroup;
import it.saga.pubblici.personale.dac.utils.GpxVoxRegComContainer;

import java.rmi.RemoteException;

public class GpxBLGComVoci extends CdtBLGGenericDBOperation {

    /** Deletes the rules of the communications of the container's pay item (kind V) or group of items. */
    public void deleteVoxRegComContainer(AutCFGUserSession session, GpxVoxRegComContainer container) throws SagaException, RemoteException {
        if ("V".equals(container.getCodTpvoce())) {
            executeHQL(session, "delete from GpxDACVoxRegCom r where r.voce.pkid = ?", new Object[] { container.getVoce().getPkid() });
        } else {
            executeHQL(session, "delete from GpxDACVoxRegCom r where r.valgrvox.pkid = ?", new Object[] { container.getValgrvox().getPkid() });
        }
    }

    /** Replaces the rules of the container's pay item or group of items with those of its groups, each under its group's permission. */
    public void saveVoxRegComContainer(AutCFGUserSession session, GpxVoxRegComContainer container) throws SagaException, RemoteException {
        deleteVoxRegComContainer(session, container);
        for (GpxVoxRegComContainer.Group group : container.getGroups()) {
            for (GpxDACVoxRegCom reg : group.getRegs()) {
                reg.prepareForNewInsert();
                reg.setCodPermesso(group.getCodPermesso());
                save(session, owned(reg, container.getCodTpvoce(), container.getVoce(), container.getValgrvox()));
            }
        }
    }

    /**
     * Saves the rules of the container's groups each by its CRUD (a deleted group's rules are
     * deleted), under its group's permission and kind of information; returns the last rule saved.
     */
    public GpxDACVoxRegCom saveVoxRegComContainerAngular(AutCFGUserSession session, GpxDACVoxRegComContainer container) throws SagaException, RemoteException {
        GpxDACVoxRegCom last = null;
        for (GpxDACVoxRegComGroup group : container.getLstVoxRegComGroup()) {
            for (GpxDACVoxRegCom reg : group.getLstVoxRegCom()) {
                if (group.isDeleted()) {
                    reg.setDeleted();
                }
                if (reg.isDeleted() && reg.getPkid() == null) {
                    continue;
                }
                reg.setCodPermesso(group.getCodPermesso());
                if (reg.getCodInfo() == null) {
                    reg.setCodInfo(group.getCodInfo());
                }
                GpxDACVoxRegCom saved = save(session, owned(reg, container.getCodTpvoce(), container.getVoce(), container.getValgrvox()));
                if (!reg.isDeleted()) {
                    last = saved;
                }
            }
        }
        return last;
    }

    private static GpxDACVoxRegCom owned(GpxDACVoxRegCom reg, String codTpvoce, GpxDACVoce voce, GpxDACValgrvox valgrvox) {
        reg.setCodTpvoce(codTpvoce);
        reg.setVoce("V".equals(codTpvoce) ? voce : null);
        reg.setValgrvox("V".equals(codTpvoce) ? null : valgrvox);
        if (reg.getMetaval() != null && reg.getMetaval().getPkid() == null) {
            reg.setMetaval(null);
        }
        return reg;
    }
}
