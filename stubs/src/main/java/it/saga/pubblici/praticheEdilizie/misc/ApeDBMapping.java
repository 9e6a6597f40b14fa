/*
 * Stand-in for the backend library it.saga.*: the mapping of the practices' mnemonics onto their
 * data, read from the parameters' definitions when asked: a mnemonic is a parameter's code, and
 * its coded table the parameter's (codtab).
 */
package it.saga.pubblici.praticheEdilizie.misc;

import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;

public class ApeDBMapping {

    /** The mapping of the mnemonic: the coded table of the parameter of that code (null when none). */
    public ApeDBMappingAttribute getAttributoDac(String mnemonico) throws SagaException {
        try {
            String codtab = CdtBeanBuilder.getBlg(PraBLG.class).readFirstElement(null,
                    new CdtReadCollectionParams(" select t.codtab from Ap1DACTabpar t where t.codice = ? order by t.pkid ", mnemonico));
            return new ApeDBMappingAttribute(mnemonico, codtab);
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** As getAttributoDac, with the description of the parameter of that code (its label, else its description); the flag does not change it. */
    public ApeDBMappingAttribute getAttributoDac(String mnemonico, boolean verifica) throws SagaException {
        ApeDBMappingAttribute attributo = getAttributoDac(mnemonico);
        try {
            Object[] des = CdtBeanBuilder.getBlg(PraBLG.class).readFirstElement(null,
                    new CdtReadCollectionParams(" select t.etiche, t.despar from Ap1DACTabpar t where t.codice = ? order by t.pkid ", mnemonico));
            if (des != null) {
                attributo.setDescWeb(des[0] != null ? (String) des[0] : (String) des[1]);
            }
            return attributo;
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }
}
