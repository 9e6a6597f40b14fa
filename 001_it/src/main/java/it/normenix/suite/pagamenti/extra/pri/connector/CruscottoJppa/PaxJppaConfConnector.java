/*
 * Provides the JPPA configuration connector on top of the generic CRUD behaviour inherited from
 * CdtCrudConnector, backed by PaxBLGJppaConf. Three extra calls go through the same bean with the
 * current user session. lista maps every configuration to a DTO. listaJppaAcl runs an HQL query on
 * ACL entries and reduces each to a key and description pair. testConnessione asks the bean to
 * test one configuration by pkid. RemoteException and SagaException are converted through
 * MsgExceptionHandler before being thrown.
 */
package it.normenix.suite.pagamenti.extra.pri.connector.CruscottoJppa;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pagamenti.extra.pri.dto.CruscottoJppa.PaxDtoJppaConf;
import it.normenix.suite.pagamenti.extra.pri.mapper.CruscottoJppa.PaxJppaConfMapper;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.extra.PaxBLGJppaConf;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACJppaConf;
import it.saga.pubblici.utentiruoli.UtrDACACL;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Classe di connessione per l'oggetto Configurazione Cruscotto Jppa.
 */

public class PaxJppaConfConnector extends
		CdtCrudConnector<PaxBLGJppaConf, PaxDtoJppaConf, PaxDACJppaConf, PaxJppaConfMapper> {

	/**
	 * Costruttore
	 *
	 * @param ejbClass
	 *            Classe EJB di riferimento
	 * @param dtoClass
	 *            Classe DTO di riferimento
	 * @param dacClass
	 *            Classe DAC di riferimento
	 * @param mapper
	 *            Classe Mapper di riferimento per la conversione da DTO a DAC e viceversa
	 * 
	 * @throws WebException
	 *             Nel caso in cui si verifichi un errore
	 */
	public PaxJppaConfConnector(final Class<PaxBLGJppaConf> ejbClass,
			final Class<PaxDtoJppaConf> dtoClass, final Class<PaxDACJppaConf> dacClass,
			final Class<PaxJppaConfMapper> mapper) throws WebException {
		// The four class tokens go to the base class, which provides the getMapper used by lista.
		super(ejbClass, dtoClass, dacClass, mapper);
	}

    public List<PaxDtoJppaConf> lista() throws WebException {
        // The mapper is taken from the base class instead of being built here.
        PaxJppaConfMapper mapper = this.getMapper();
        List<PaxDtoJppaConf> listaRet = null;
        try {
            List<PaxDACJppaConf>  result = CdtBeanBuilder.getBlg(PaxBLGJppaConf.class).lista(SessionProvider.getUserSession());
            // Mapping happens inside the try block, after the remote list has been fetched.
            listaRet = mapper.toDTO(result);
        }catch (java.rmi.RemoteException re) {
                throw MsgExceptionHandler.handle(re);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
        return listaRet;
    }

    public CdtDTOPkLite[] listaJppaAcl(String tipoAcl) throws WebException {
        try{
            // Two positional parameters are used, and the entity name comes from UtrDACACL's class
            // name. Results are ordered by description.
            String Hql = "select dac " + " from " + UtrDACACL.class.getName()+" dac " +
                " where dac.appPrefix=? and dac.name like ? order by dac.description";
            // The application prefix is fixed to "pax", and tipoAcl is wrapped in wildcards for a
            // substring match. For example, "CONF" becomes "%CONF%" and matches any name
            // containing it, while a null tipoAcl becomes "%null%".
            List<UtrDACACL> listaAcl = (CdtBeanBuilder.getBlg(PaxBLGJppaConf.class).readCollection(SessionProvider.getUserSession(), Hql, new Object[]{"pax", "%" + tipoAcl + "%"}).getList());
            List<CdtDTOPkLite> listaAclRet = new ArrayList<CdtDTOPkLite>();
            // Each ACL keeps only its pkid and description, in the order the query returned them.
            for(UtrDACACL acl : listaAcl) {
                CdtDTOPkLite dto = new CdtDTOPkLite();
                dto.setPkid(acl.getPkid());
                dto.setAsString(acl.getDescription());
                listaAclRet.add(dto);
            }
            // The array is sized from the list, so no matches yields an empty array rather than
            // null.
            return listaAclRet.toArray(new CdtDTOPkLite[listaAclRet.size()]);
        }catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public Boolean testConnessione(Long pkid) throws WebException {

        // The initial true is never returned after a failure, because both catch blocks throw. On
        // success it is replaced by the bean's answer.
        Boolean bRet = true;

        try {
            bRet = CdtBeanBuilder.getBlg(PaxBLGJppaConf.class).testConnessione(SessionProvider.getUserSession(), pkid);
        } catch (java.rmi.RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }

       return bRet;
    }

}
