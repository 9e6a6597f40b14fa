/*
 * Serves useful-link (linkutili) records from GpxBLGPersonale, either filtered by ente or all of
 * them, and builds link-type combo entries from GpxBLGVWPersonale. Each method gets its bean from
 * CdtBeanBuilder and turns SagaException and RemoteException into WebException through
 * MsgExceptionHandler. The link DAC results are converted to DTOs with the inherited mapper.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOLinkutili;
import it.normenix.suite.personale.pri.dto.custom.GpxCmbEntry;
import it.normenix.suite.personale.pri.mapper.GpxLinkutiliMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACLinkutili;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGVWPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxLinkutiliConnector extends CdtCrudConnector<GpxBLGPersonale, GpxDTOLinkutili, GpxDACLinkutili, GpxLinkutiliMapper>{

	public GpxLinkutiliConnector(Class<GpxBLGPersonale> ejbClass, Class<GpxDTOLinkutili> dtoClass, Class<GpxDACLinkutili> dacClass, Class<GpxLinkutiliMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

    @Override
    protected void fillRequestedDetails(GpxDACLinkutili gpxDACLnkutili) {
		// This hook inherited from CdtCrudConnector does only one thing here: it selects the ente
		// relation on the given DAC.
		gpxDACLnkutili.selEnteaz();
    }
	
    @SuppressWarnings({"unchecked"})
    public GpxDTOLinkutili[] getLnkutiliList(AutCFGUserSession session, Long idEnteaz) throws WebException {
        GpxDTOLinkutili[] ret = null;
        try {
        	GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
            GpxDACLinkutili[] dacLnk = null;
            // The left join plus the "pkid is null" clause keep links with no ente, so global
            // links are listed together with those of idEnteaz. Results are ordered by
            // description.
            String SQL = "select lnk from GpxDACLinkutili lnk " +
			             "left join fetch lnk.enteaz " +
                         "where lnk.enteaz.pkid=? or (lnk.enteaz.pkid is null) " +
                         "order by lnk.des";
            List<GpxDACLinkutili> lnkList = blgPersonale.readCollection(session, SQL, idEnteaz).getList();
            // ret stays null when getList returns null; otherwise it is an array, possibly empty.
            if (lnkList != null) {
                dacLnk = lnkList.toArray(new GpxDACLinkutili[lnkList.size()]);
                ret = ((GpxLinkutiliMapper)this.getMapper()).toDTO(dacLnk);
            }
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } 
        return ret;
    }
	
	@SuppressWarnings("unchecked")
	public List<GpxDTOLinkutili> getAll(AutCFGUserSession session) throws WebException {
		List<GpxDACLinkutili> list = null;
		try {
			GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			
            String SQL = "select lnk from GpxDACLinkutili lnk " +
		                 "left join fetch lnk.enteaz " +
                         "order by lnk.pkid";
            // Unlike getLnkutiliList, there is no ente filter here, and results are ordered by
            // pkid rather than description.
            list = blgPersonale.readCollection(session, SQL).getList();
            
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		// Mapping happens after the try block, so it runs only when the read did not throw.
		return this.getMapper().toDTO(list);
	}
	
	public List getCodTipLink() throws WebException {
		List listObjects = new ArrayList();
		try {
			GpxBLGVWPersonale blgVWPersonale = CdtBeanBuilder.getBlg(GpxBLGVWPersonale.class);
			
			CtlComboBoxElement[] elements = blgVWPersonale.getCodTipLink();
			
			// The length check only skips the loop on an empty array; a null array would throw
			// NullPointerException.
			if(elements.length > 0) {
				for(CtlComboBoxElement item : elements) {
					// Each combo element becomes a GpxCmbEntry built from item.toString() first
					// and getComboValue() second, added in the order the bean returned them to an
					// untyped list.
					listObjects.add(new GpxCmbEntry(item.toString(), item.getComboValue()));
				}
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		return listObjects;
	}
	
}
