/*
 * Starts an accounting run for one enteaz, year group and group number through GpxBLGDoContab. The
 * run is skipped when the GpxDACContab record already stored for that key is in the consolidated
 * state. The DTO's options are packed into a GpxDoContabParams with operation type 1. The boolean
 * result tells the caller whether the run was started (true) or skipped (false). Backend
 * exceptions become WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODoContab;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContab;
import it.saga.pubblici.personale.impl.GpxBLGDoContab;
import it.saga.pubblici.personale.utils.GpxDoContabParams;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public class GpxDoContabConnector{
  
	/**
	 * Compared against the stored record's codStato; a record in this state blocks a new run.
	 */
	private static final String COD_STATO_CONSOLIDATO = "3";
    
    public boolean doContab(AutCFGUserSession pSession, Long dtaScadenzaLong, GpxDTODoContab dto) throws WebException 
    {        
    	// A zero timestamp means no due date and becomes null; any other value is taken as epoch
    	// milliseconds.
    	Date dtaScadenza = (dtaScadenzaLong == 0) ? null : new Date(dtaScadenzaLong);
    	
        try 
        {
        	GpxBLGDoContab blgDoContab = (GpxBLGDoContab) CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
        	
        	
        	String QUERY_ON_GPXCONTAB = "select c from GpxDACContab c join fetch c.enteaz " +
        									"where c.enteaz.pkid=? and "+
        									" c.qtaAnnogruppocont=? and "+
        									" c.qtaGruppocont=?";    	
        	
		    // Parameters bind in order to the enteaz pkid, qtaAnnogruppocont and qtaGruppocont.
		    List listContabRead = blgDoContab.readCollection(pSession,QUERY_ON_GPXCONTAB,
		    								new Object[]{ dto.getEnteaz(), dto.getQtaAnnogruppocont(), dto.getQtaGruppocont() }
		    							).getList();

		    CdtDACPkBaseClass lContab = null;	
		    
		    // lContab is always null at this point, so the only test that matters is whether a row
		    // was found. Only the first row is looked at.
		    if (lContab == null && listContabRead.size() > 0)
		    	lContab = (CdtDACPkBaseClass) listContabRead.get(0);

		    // contabilizza solo se la contabilizzazione non risulta già consolidata
		    if (lContab == null || lContab.getPkid() <= 0 || !((GpxDACContab)lContab).getCodStato().equals(COD_STATO_CONSOLIDATO) ) 
        	{
				UtrDACUtentiruoli lLogonUser = pSession.getLogonUser();
				// The enteaz id is narrowed from Long to int for the params constructor.
				int pkidEnteaz = dto.getEnteaz().intValue();
				Integer qtaAnnogruppocont = dto.getQtaAnnogruppocont();
				Integer qtaGruppocont = dto.getQtaGruppocont();
				List<Long> elabSelezionate = dto.getElabSelezionate();
				boolean cbXcdc = dto.getCbXcdc();
				boolean cbSiope = dto.getCbSiope();
				Date dataScadenza = dtaScadenza;
				boolean cbSceltaCedolini = dto.getCbSceltaCedolini();
				// Operation type is 1 here, while the bilprev connector passes 3. The last
				// constructor argument is false here and true there.
				int operType = 1;
				boolean isJSerfin = dto.getIsJSerfin();
	
            	GpxDoContabParams gpxDoContabParams = new GpxDoContabParams(lLogonUser,pkidEnteaz,qtaAnnogruppocont, qtaGruppocont, elabSelezionate, cbXcdc, cbSiope, dataScadenza, cbSceltaCedolini, operType,isJSerfin,false);
            	gpxDoContabParams.setIsVox(dto.getCbVox());
            	gpxDoContabParams.setIsCon(dto.getCbCon());
            	gpxDoContabParams.setIsOne(dto.getCbOne());
            	gpxDoContabParams.setIsTax(dto.getCbTax());
            	gpxDoContabParams.setFlgRitenute(dto.getCbRitenute());
                blgDoContab.doContab(

                		  pSession,
                		  gpxDoContabParams 
                		  
                		);
                return true;
            } else
            {
            	return false;
            }
			
        } catch (SagaException lSagaEx) {
            throw MsgExceptionHandler.handle(lSagaEx);
        } catch (RemoteException lRemoteEx) {
            throw MsgExceptionHandler.handle(lRemoteEx);
        }
    }
}
