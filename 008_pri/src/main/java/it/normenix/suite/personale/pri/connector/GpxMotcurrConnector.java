/*
 * Connects the GpxDTOMotcurr screens to the business layer. salva turns a DTO into its DAC form,
 * rebuilds the attached tpmeta list from stored records and saves it through
 * GpxBLGInfoStrutturali. leggiTpmetaFlag asks the same bean for the tpmeta rows that match a
 * motcurr key and flag, and copies four fields of each into lite DTOs. getGrid reads every
 * GpxDACMotcurr through GpxBLGTabBase. Each method gets its bean from CdtBeanBuilder on every call
 * and rethrows SagaException and RemoteException as the WebException built by MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmetaLite;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOMotcurr;
import it.normenix.suite.personale.pri.mapper.GpxMotcurrMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMotcurr;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGInfoStrutturali;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

public class GpxMotcurrConnector extends CdtCrudConnector<GpxBLGInfoStrutturali, GpxDTOMotcurr, GpxDACMotcurr, GpxMotcurrMapper> {

	/**
	 * Passes the four classes on to CdtCrudConnector unchanged, so getMapper() later returns the
	 * mapper built from them.
	 */
	public GpxMotcurrConnector (Class<GpxBLGInfoStrutturali> ejbClass, Class<GpxDTOMotcurr> dtoClass, Class<GpxDACMotcurr> dacClass, Class<GpxMotcurrMapper> mapper) throws WebException {
		super( ejbClass, dtoClass, dacClass, mapper );
	}
	
	public GpxDTOMotcurr salva( AutCFGUserSession session, GpxDTOMotcurr motcurr ) throws WebException {
		// The lite list is read before the try, so its length fixes the size of the DAC array
		// built below.
		GpxDTOTpmetaLite[] tpmetaliteList = motcurr.getListaTpmetaLite();
		try {
			GpxBLGInfoStrutturali blgInfoStrutturali = CdtBeanBuilder.getBlg( GpxBLGInfoStrutturali.class );
			// A pkid of -1 stands for "no key": it is cleared to null before mapping, so the DAC
			// reaches save without a key.
			if(motcurr.getPkid() == -1) 
				motcurr.setPkid( null );
			GpxDACMotcurr motCurrDAC = getMapper().toDAC( motcurr );
			GpxDACTpmeta[] tpmetaliteDACList = new GpxDACTpmeta[tpmetaliteList.length];
			for (int i=0;i<tpmetaliteList.length;i++) {
				GpxDACTpmeta dac = new GpxDACTpmeta();
				// Each lite entry contributes only its pkid here; the empty DAC tells read which
				// type to load, and the record it returns replaces it.
				dac = (GpxDACTpmeta)blgInfoStrutturali.read( session, dac, tpmetaliteList[i].getPkid() );
				// Only IndDetMotCur is taken from the incoming DTO; every other field of the
				// tpmeta comes from the stored record.
				dac.setIndDetMotCur(tpmetaliteList[i].getIndDetMotCur());
				tpmetaliteDACList[i] = dac;
			}
			// The list keeps the order of the DTO's lite entries.
			motCurrDAC.setListaTpMetaSelezionati(Arrays.asList(tpmetaliteDACList));
			motCurrDAC = ( GpxDACMotcurr ) blgInfoStrutturali.save( session, motCurrDAC );
	    	// The DTO is rebuilt from the DAC returned by save, not from the one passed in.
	    	return getMapper().toDTO( motCurrDAC );
		} catch( SagaException se ) {
			throw MsgExceptionHandler.handle( se );
	    } catch( RemoteException re ) {
	        throw MsgExceptionHandler.handle( re );
	    }
	}
	
	public GpxDTOTpmetaLite[] leggiTpmetaFlag( AutCFGUserSession session, Long pkidMotcurr, Boolean flgMotIni ) throws WebException {
		try {
			GpxBLGInfoStrutturali blgInfoStrutturali = CdtBeanBuilder.getBlg( GpxBLGInfoStrutturali.class );
			GpxDTOTpmetaLite[] listaDTO = null;
	    	GpxDACTpmeta[] listaDAC = null;
	    	// If either argument is null the bean is not called and null is returned, not an empty
	    	// array.
	    	if ( pkidMotcurr != null && flgMotIni != null ) {
		    	GpxDACMotcurr motCurr = new GpxDACMotcurr();
				// -1 is again mapped to a null key, so pkidMotcurr -1 with flag true queries the
				// bean with only the flag set.
				if(pkidMotcurr == -1) 
					motCurr.setPkid( null );
				else
					motCurr.setPkid( pkidMotcurr );
		    	motCurr.setFlgMotIni( flgMotIni );
		    	listaDAC = blgInfoStrutturali.leggiTpmetaFlag( session, motCurr );
		    	// The output array has the same length and order as the bean's result.
		    	listaDTO = new GpxDTOTpmetaLite[listaDAC.length];
		    	for ( int i = 0; i < listaDAC.length; i++ ) {
		    		GpxDTOTpmetaLite tpmetalite = new GpxDTOTpmetaLite();
					tpmetalite.setPkid(listaDAC[i].getPkid());
					tpmetalite.setCodTpmeta(listaDAC[i].getCodTpmeta());
					tpmetalite.setDesTpmeta(listaDAC[i].getDesTpmeta());
					tpmetalite.setIndDetMotCur(listaDAC[i].getIndDetMotCur());
					listaDTO[i] = tpmetalite;
		    	}
	    	}
	    	return listaDTO;
	    } catch( SagaException e ) {
	        throw MsgExceptionHandler.handle( e );
	    } catch( RemoteException e ) {
	        throw MsgExceptionHandler.handle( e );
	    }
	}
	
	public List<GpxDTOMotcurr> getGrid( AutCFGUserSession session ) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg( GpxBLGTabBase.class );
			CdtParamsList p = new CdtParamsList();
			// The params list is empty and there is no where clause, so the query selects every
			// GpxDACMotcurr row.
			CdtDACQuery cdtDACQuery = new CdtDACQuery().select( "d" ).from( "GpxDACMotcurr d  " ).withParams( p.toArray() );
			List<GpxDACMotcurr> tmpInfo = ( blgTabBase.readCollection( session, cdtDACQuery ) ).getList();
			return getMapper().toDTO( tmpInfo);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle( e );
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle( e );
		}
	}
	
}
