/*
 * Reads earlier F-EMENS records of an ente and drives the do-uniemens routine that copies or
 * deletes prior DMA data. Both lookup methods pack year and month as year*100+month and compare
 * that number in the query. riempiComboDenunce lists the months before the chosen one, and
 * comboDenunce_valueChanged turns a packed month range into record pkids. lanciaCopia passes such
 * pkids to GpxBLGUniemens.doUniemens, and the cancel methods call it with another operation code.
 * Every method fetches its BLG bean per call and converts SagaException and RemoteException into
 * WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector.uniemens;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOUniemens;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACUniemens;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;
import it.saga.pubblici.personale.utils.GpxDoUniemensParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCopiaDmaPregresseConnector {
	
	/**
	 * Placeholders bind in order: ente pkid, then the packed year-month bound. The strict "<"
	 * leaves out the chosen month itself, and rows come newest first.
	 */
	private String queryDENXCOPIA = "select a from GpxDACUniemens a where a.enteaz.pkid=? and ((a.qtaAnno*100)+ a.qtaMese) <? order by a.qtaAnno desc, a.qtaMese desc";

	public GpxDTOUniemens[] riempiComboDenunce(final AutCFGUserSession session, GpxDTOUniemens uniemensDto) throws WebException {
		/*
		 * Ritorna l'elenco dei quadri F-EMENS dell'ente con mensilità precedente a quella scelta,
		 * dal più recente; null se non ce ne sono.
		 */
			GpxDTOUniemens lista[] = null;
			try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			// Example: year 10 and month 12 pack to 1012, below year 11 month 1 (1101), so numeric
			// order matches calendar order. uniemensDto, its ente and its year and month must all
			// be non-null for these calls.
			Object[] params = new Object[] { 
					uniemensDto.getEnteaz().getPkid() , 
					uniemensDto.getQtaAnno().intValue()* 100 + uniemensDto.getQtaMese().intValue() 
			};

			List<GpxDACUniemens> lstDacUniemens = blgTabBase.readCollection(session,queryDENXCOPIA , params).getList(); 

			if (!lstDacUniemens.isEmpty()) {
				lista = new GpxDTOUniemens[lstDacUniemens.size()];
				for (int i = 0; i < lstDacUniemens.size(); i++) {
					GpxDACUniemens auxUniemens = lstDacUniemens.get(i);
					// Only year, state, month and pkid are copied, so the other DTO fields keep
					// their defaults.
					GpxDTOUniemens el = new GpxDTOUniemens(); 
					el.setQtaAnno(auxUniemens.getQtaAnno());
					el.setCodStato(auxUniemens.getCodStato());  
					el.setQtaMese(auxUniemens.getQtaMese());
					el.setPkid(auxUniemens.getPkid());
					lista[i] = el; 
				}
				 
			}
			return lista;
		} catch (SagaException e) {
			// handle returns the WebException that is thrown here, and both checked exceptions are
			// mapped the same way.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);

		}
		
	}

	public List<Long> comboDenunce_valueChanged(final AutCFGUserSession session, Long idEnte, int qtaAnnomeseDA, int qtaAnnomeseA) throws WebException {
		  /* Legge i QUADRI F-EMENS (DENX) dell'ente gestito, nel range di mesi specificato e ne restituisce i pkid */
		
		List<Long> uniemensSelected = new ArrayList<Long>();
		// Both bounds are inclusive and must already be packed as year*100+month by the caller,
		// the same form riempiComboDenunce builds.
		String query ="select a from GpxDACUniemens a where a.enteaz.pkid=? and ((a.qtaAnno*100)+ a.qtaMese)>= ? and ((a.qtaAnno*100)+ a.qtaMese) <=? order by a.qtaAnno desc, a.qtaMese desc";
		
		  
		// A null idEnte skips the query and returns an empty list, not null.
		if (idEnte != null)
		  {
		  try
		  {
		  	GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			Object[] params = new Object[] { 
					idEnte , 
				qtaAnnomeseDA, qtaAnnomeseA };

			List<GpxDACUniemens> lstDacUniemens = blgTabBase.readCollection(session,query , params).getList(); 

	      // pkids keep the query order, newest month first.
	      for (int i = 0; i < lstDacUniemens.size(); i++)
	        uniemensSelected.add(lstDacUniemens.get(i).getPkid());
	      
	    }
	     catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);

		}
		 
		  }
		return uniemensSelected;
	}

	public boolean lanciaCopia(AutCFGUserSession session, List<Long> listUniemensSelezionati, int qtaAnno, int qtaMese, int idEnte, boolean cbSceltaDipendenti) throws WebException {
	  /*
	   * Sulla base del range di mesi scelti e dell'anno per cui eseguire la copia,
	   * invoca il do-uniemens specificando che deve copiare le dma pregresse dai quadri elencati.
	   */
		boolean res = false;
		GpxDoUniemensParams params = new GpxDoUniemensParams();
		try {
			GpxBLGUniemens blgUniemens = (GpxBLGUniemens) CdtBeanBuilder.getBlg(GpxBLGUniemens.class);

		    params.setUtente(session.getLogonUser());
		    params.setIdEnte(idEnte);
		    params.setQtaAnno(qtaAnno);
		    params.setQtaMese(qtaMese);
		    // The pkid list produced by comboDenunce_valueChanged fits listUniemensSelezionati.
		    // cbSceltaDipendenti is passed through as the payslip-selection flag.
		    params.setOperType(4); 
		    params.setListUniemensSelezionati(listUniemensSelezionati);
		    params.setFlgSceltacedolini(cbSceltaDipendenti);

		   
		   blgUniemens.doUniemens(session, params);
		   // The method returns true whenever doUniemens completes, and any failure arrives as a
		   // WebException instead.
		   res=true;
		   return res;
		   
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);

		} 
	}

	public boolean cancellaDMAPregresse(AutCFGUserSession session, GpxDTOUniemens dto) throws WebException {
		  /*
		   * Invoca il do-uniemens specificando che deve eliminare tutte le dma pregresse
		   * dichiarate per la presente mensilità
		   */
		boolean res = false;
		GpxDoUniemensParams params = new GpxDoUniemensParams();
		try {
			GpxBLGUniemens blgUniemens = (GpxBLGUniemens) CdtBeanBuilder.getBlg(GpxBLGUniemens.class);

		    params.setUtente(session.getLogonUser());
		    // dto.getEnteaz() must be set, and its pkid is narrowed to int for the parameters.
		    params.setIdEnte(dto.getEnteaz().getPkid().intValue());
		    params.setQtaAnno(dto.getQtaAnno());
		    params.setQtaMese(dto.getQtaMese()); 
		    // Unlike lanciaCopia, no pkid list or selection flag is set, so those keep the
		    // GpxDoUniemensParams defaults.
		    params.setOperType(5);  

		   blgUniemens.doUniemens(session, params);
		   res=true;
		   return res;
		   
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);

		}
		 
	}
	public boolean cancellaUniemens(AutCFGUserSession session, GpxDTOUniemens dto) throws WebException {
		  /*
		   * Invoca il do-uniemens con operazione 2 per l'ente e la mensilità del dto.
		   */
		boolean res = false;
		try {
			GpxBLGUniemens blgUniemens = (GpxBLGUniemens) CdtBeanBuilder.getBlg(GpxBLGUniemens.class);

		    // Positional constructor arguments: user, ente, year, month, four flags all false, a
		    // null, then operation code 2.
		    GpxDoUniemensParams params= new GpxDoUniemensParams(session.getLogonUser(),  dto.getEnteaz().getPkid().intValue(), dto.getQtaAnno().intValue(), dto.getQtaMese().intValue(), false, false, false, false, null, 2);
		    blgUniemens.doUniemens(session, params);
		   res=true;
		   return res;
		   
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);

		}
		 
	}
}
