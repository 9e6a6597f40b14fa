/*
 * Reads the register-section rows that link VAT registers to payment sections and converts them to
 * DTOs through the mapper. One variant searches by global register and VAT type and flips the sign
 * of several amounts, another reads all rows of one register as stored, and a third prepares the
 * starting numbers and pages for a register. For a register not yet calculated those starting
 * values are computed from the saved rows of the activity's sections, without saving anything;
 * otherwise the saved rows of that register are read. Every read goes through the business-logic
 * bean with the caller's user session.
 */
package it.normenix.suite.iva.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriCalcolo;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriSezionali;
import it.normenix.suite.iva.pri.dto.utils.IvaDTORegistriSezionaliSearch;
import it.normenix.suite.iva.pri.mapper.IvaRegistriSezionaliMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.IvaBLGIva;
import it.saga.pubblici.iva.IvaDACRegistriSezionali;
import it.saga.pubblici.pagamenti.PagDACSezionali;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IvaRegistriSezionaliConnector extends CdtCrudConnector<IvaBLGIva, IvaDTORegistriSezionali, IvaDACRegistriSezionali, IvaRegistriSezionaliMapper> {

	public IvaRegistriSezionaliConnector(Class<IvaBLGIva> ejbClass, Class<IvaDTORegistriSezionali> dtoClass, 
			Class<IvaDACRegistriSezionali> dacClass, Class<IvaRegistriSezionaliMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Rows are ordered by register start date and then by activity description.
	 */
	public IvaDTORegistriSezionali[] leggiSezionali(AutCFGUserSession userSession, 
			IvaDTORegistriSezionaliSearch params) throws WebException, SagaException, RemoteException
	{
		CdtDACQuery query = new CdtDACQuery(
				"select rs ",
				"from IvaDACRegistriSezionali rs join fetch rs.sezionale join fetch rs.registro ",
				"where rs.registro.registroGlobale.pkid = ? ",
				"",
				"",
				"order by rs.registro.dataInizio, rs.registro.attivita.des ",
				new Object[] { params.getIdRegistroGlobale() }, 
				"rs");
		
		//senza tipo si includono anche i sezionali senza tipo IVA, esclusi S e R
		if (params.getTipo() != null)
		{
			// With a type given, only sections of exactly that VAT type are kept.
			query.addAndClauseInWhere("rs.sezionale.flgTipoIva = ?", params.getTipo());
		}
		else
		{
			// A null section type is coalesced to "xyz", which is neither S nor R, so untyped
			// sections pass the filter while S and R sections are dropped.
			query.addAndClauseInWhere("coalesce(rs.sezionale.flgTipoIva, ?) not in (?, ?)", new Object[]{"xyz", "S", "R"});
		}
			
		CdtReadCollectionParams<IvaDACRegistriSezionali> readCollection = 
			new CdtReadCollectionParams<IvaDACRegistriSezionali>(query);
		
		List<IvaDACRegistriSezionali> listaDatiLetti = getBlg().readCollection(userSession, readCollection);
		List<IvaDTORegistriSezionali> listaDto = getMapper().toDTO(listaDatiLetti);
		
		// The array is sized to the number of rows read, so toArray fills it in place when the
		// mapper returns one DTO per row.
		IvaDTORegistriSezionali[] arrayDatiLetti = new IvaDTORegistriSezionali[listaDatiLetti.size()];
		arrayDatiLetti = listaDto.toArray(arrayDatiLetti);
		
		//Invertiamo il segno degli importi
		for(int i=0; i < listaDatiLetti.size(); i++)
		{
			IvaDTORegistriSezionali rs  = arrayDatiLetti[i];	
			rs.setVendite(cambiaSegno(rs.getVendite()));
			rs.setCorrispettivi(cambiaSegno(rs.getCorrispettivi()));
			rs.setAcquistiIndetr(cambiaSegno(rs.getAcquistiIndetr()));
			rs.setProrataIndetr(cambiaSegno(rs.getProrataIndetr()));
			rs.setSaldo(cambiaSegno(rs.getSaldo()));
			
			arrayDatiLetti[i]  = rs;
		}
		
		return arrayDatiLetti;
	}	
	
	/**
	 * Values that isNonZero rejects are returned unchanged, so only those it accepts are negated.
	 */
	private Double cambiaSegno(Double d){
		
		return CmnDoubleUtils.isNonZero(d)?CmnDoubleUtils.cambiaSegno(d):d;
	}
	
	/**
	 * Reads every section row of the given register without sign changes or type filtering.
	 */
	public IvaDTORegistriSezionali[] leggiSezionali(AutCFGUserSession userSession, Long idRegistro) 
		throws WebException, SagaException, RemoteException
	{
		List<IvaDACRegistriSezionali> listaDatiLetti =  
			getBlg().readCollection(userSession, "from IvaDACRegistriSezionali rs join fetch rs.sezionale where rs.registro=?", 
					new Object[] { idRegistro }).getList();
		
		return getMapper().toDTOArray(listaDatiLetti);
	}
	
	/**
	 * Recupera i progressivi dei registri sezionali.
	 * Per un registro nuovo (senza data di calcolo) li calcola dai sezionali dell'attività,
	 * con pkid negativi progressivi; altrimenti legge quelli già salvati per il registro.
	 */
	public IvaDTORegistriSezionali[] leggiProgressiviSezionali(AutCFGUserSession userSession, IvaDTORegistriCalcolo registro) 
		throws WebException, SagaException, RemoteException
	{
		// A null register, missing required fields, or a calculated register without pkid all
		// yield an empty array rather than an error.
		if(registro==null)
			return new IvaDTORegistriSezionali[0];
		
		List<IvaDACRegistriSezionali> progs = new ArrayList<IvaDACRegistriSezionali>();
		
		if (registro.getDataCalcolo()==null) {	//nuovo inserimento
			
			//senza i dati necessari al calcolo, non vado oltre
			if (registro.getAttivita()==null || registro.getAttivita().getPkid()==null || registro.getAnno()==null || 
				registro.getPeriodicita()==null || registro.getDataInizio()==null)
				return new IvaDTORegistriSezionali[0];
			
			Long idAtt=registro.getAttivita().getPkid();
			Integer anno=registro.getAnno();
			Integer tipoPer=registro.getPeriodicita();
			Date dataIni=registro.getDataInizio();
			
			// For each section of the activity, every subquery returns the highest saved value
			// plus one, so a section with no history starts at 1: entry numbers for purchase (A)
			// and sales (V) registers and receipts, restricted to the same year and periodicity,
			// and pages from registers ending on or before the start date.
			List sezionali=getBlg().readCollection(userSession, 
					"select s,  (select coalesce(max(sez.numProgressivo), 0) + 1 from IvaDACRegistriAcqVen sez where sez.registroSezionale.sezionale = s.pkid and sez.registroSezionale.registro.anno = ? and sez.tipoRegistro = ? and sez.registroSezionale.registro.periodicita = ? )," +
					"  (select coalesce(max(sez.numProgressivo), 0) + 1 from IvaDACRegistriAcqVen sez where sez.registroSezionale.sezionale = s.pkid and sez.registroSezionale.registro.anno = ? and sez.tipoRegistro = ?  and sez.registroSezionale.registro.periodicita = ? )," +
					"  (select coalesce(max(sez.numProgressivo), 0) + 1 from IvaDACRegistriCorr sez where sez.registroSezionale.sezionale = s.pkid and sez.registroSezionale.registro.anno = ? and sez.registroSezionale.registro.periodicita = ?)," +
					"  (select coalesce(max(sez.paginaFinAcq), 0) + 1 from IvaDACRegistriSezionali sez where sez.sezionale = s.pkid and sez.registro.anno = ? and sez.registro.dataFine <= ? and sez.registro.periodicita = ?)," +
					"  (select coalesce(max(sez.paginaFinVen), 0) + 1 from IvaDACRegistriSezionali sez where sez.sezionale = s.pkid and sez.registro.anno = ? and sez.registro.dataFine <= ? and sez.registro.periodicita = ?)," +
					"  (select coalesce(max(sez.paginaFinCor), 0) + 1 from IvaDACRegistriSezionali sez where sez.sezionale = s.pkid and sez.registro.anno = ? and sez.registro.dataFine <= ?  and sez.registro.periodicita = ?) " +
					" from PagDACSezionali s where s.attivita=?"
					, new Object[]{anno, "A", tipoPer,
					                anno, "V", tipoPer,
					                anno, tipoPer,
					                anno, dataIni, tipoPer,
					                anno, dataIni, tipoPer,
					                anno, dataIni, tipoPer,
					       idAtt}
					).getList();
			
			for(int i=0; i < sezionali.size(); i++){
				Object[] obj=(Object[])sezionali.get(i);
				PagDACSezionali sezionale=(PagDACSezionali)obj[0];
				IvaDACRegistriSezionali rs=new IvaDACRegistriSezionali();
				// Temporary pkids are -1, -2, -3 and so on in result order, so these unsaved rows
				// stay distinct.
				rs.setPkid(((i+1)*-1L));
				rs.setSezionale(sezionale);
				// Result columns 1 to 6 map in order to purchase, sales and receipt numbers, then
				// purchase, sales and receipt pages.
				rs.setNumIniAcq((Integer)obj[1]);
				rs.setNumIniVen((Integer)obj[2]);
				rs.setNumIniCor((Integer)obj[3]);
				rs.setPaginaIniAcq((Integer)obj[4]);
				rs.setPaginaIniVen((Integer)obj[5]);
				rs.setPaginaIniCor((Integer)obj[6]);
				progs.add(rs);
			}
			
		} else {//modifica
			
			if (registro.getPkid()==null)
				return new IvaDTORegistriSezionali[0];
			
			// For a register already calculated the stored starting values are used, with register
			// and section fetched in the same query.
			progs=getBlg().readCollection(userSession,
					"select p from IvaDACRegistriSezionali p left join fetch p.registro left join fetch p.sezionale " +
    				"where p.registro = ? " , 
    				new Object[]{registro.getPkid()}).getList();
		}
		
		return getMapper().toDTOArray(progs);
	}

}
