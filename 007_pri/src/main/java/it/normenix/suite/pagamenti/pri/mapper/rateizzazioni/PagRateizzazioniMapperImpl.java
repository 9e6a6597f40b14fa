/*
 * toDTO and toDAC copy each shared property one to one. Nested references (anagrafica,
 * docRateizzazione, esitoNotifica, both protocols and elementoDocumentale) leave as lite key
 * holders through toCdtDTOPkLite and are rebuilt on the way back with cdtMapper.resolve and an
 * explicit class. The insert and update user ids become user-log holders outward and Long values
 * inward. After the common steps, each direction ends with an inherited hook: completeDTOfromDac
 * outward, and completeDACfromDto inward and in copyFieldsFromDtoToDac. The array and list
 * variants only loop and delegate to the single-object methods.
 */
package it.normenix.suite.pagamenti.pri.mapper.rateizzazioni;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTORateizzazioni;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.messiComunali.MesDACEsiti;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACRateizzazioni;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACRateizzazioni and PagDTORateizzazioni in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagRateizzazioniMapperImpl extends PagRateizzazioniMapper {

	/**
	 * Mappers.getMapper supplies this once per instance, and every conversion and batch method
	 * here shares it.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTORateizzazioni toDTO(PagDACRateizzazioni dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTORateizzazioni target = new PagDTORateizzazioni();
		// When resolveProxy yields non-null, the target goes back exactly as that call left it.
		// Neither the copies below nor completeDTOfromDac run in that case.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		target.setAppPrefix( dac.getAppPrefix() );
		target.setNumero( dac.getNumero() );
		target.setAnno( dac.getAnno() );
		// Each reference field leaves through toCdtDTOPkLite. toDAC rebuilds it with resolve and
		// the class named there.
		target.setAnagrafica( cdtMapper.toCdtDTOPkLite( dac.getAnagrafica() ) );
		target.setStato( dac.getStato() );
		target.setDataAccettazione( dac.getDataAccettazione() );
		target.setDataRichiesta( dac.getDataRichiesta() );
		target.setDataNotifica( dac.getDataNotifica() );
		target.setMasterId( dac.getMasterId() );
		target.setTipo( dac.getTipo() );
		target.setModelloRatCostante( dac.getModelloRatCostante() );
		// docRateizzazione comes back as a PagDACDocTestata, not as another PagDACRateizzazioni.
		target.setDocRateizzazione( cdtMapper.toCdtDTOPkLite( dac.getDocRateizzazione() ) );
		target.setQuotaInteressi( dac.getQuotaInteressi() );
		target.setInteresseAnnuo( dac.getInteresseAnnuo() );
		target.setSpese( dac.getSpese() );
		target.setOneriEsecutivi( dac.getOneriEsecutivi() );
		target.setInteressiIniziali( dac.getInteressiIniziali() );
		target.setNumRate( dac.getNumRate() );
		target.setPeriodo( dac.getPeriodo() );
		target.setGiorniPeriodo( dac.getGiorniPeriodo() );
		target.setDataRateizzazione( dac.getDataRateizzazione() );
		target.setDataScadenzaPrimaRata( dac.getDataScadenzaPrimaRata() );
		target.setNumDetermina( dac.getNumDetermina() );
		target.setDataDetermina( dac.getDataDetermina() );
		target.setNumProtRich( dac.getNumProtRich() );
		target.setDataProtRich( dac.getDataProtRich() );
		target.setNumNotifica( dac.getNumNotifica() );
		// esitoNotifica is rebuilt as MesDACEsiti on the way back.
		target.setEsitoNotifica( cdtMapper.toCdtDTOPkLite( dac.getEsitoNotifica() ) );
		target.setOggetto( dac.getOggetto() );
		target.setNote( dac.getNote() );
		target.setAppTrasco( dac.getAppTrasco() );
		target.setCodiceTrasco( dac.getCodiceTrasco() );
		target.setImporto( dac.getImporto() );
		target.setIdComune( dac.getIdComune() );
		target.setMotivoDiniego( dac.getMotivoDiniego() );
		target.setMotivoAccettazione( dac.getMotivoAccettazione() );
		// Both protocol references go through the same conversion, and both resolve back to
		// ProDACProtocollo.
		target.setProtocolloUscita( cdtMapper.toCdtDTOPkLite( dac.getProtocolloUscita() ) );
		target.setProtocolloEntrata( cdtMapper.toCdtDTOPkLite( dac.getProtocolloEntrata() ) );
		target.setElementoDocumentale( cdtMapper.toCdtDTOPkLite( dac.getElementoDocumentale() ) );
		target.setDataIns( dac.getDataIns() );
		// Insert and update user ids become user-log holders here. In toDAC they return as plain
		// Long values.
		target.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		target.setDataUpd( dac.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		target.setCountUpd( dac.getCountUpd() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// Runs once every copy is in place and before completeDTOfromDac.
		CdtMapper.resolveToString( target, dac );

		// This inherited hook runs last, so it receives target with every property above already
		// set. It is skipped whenever resolveProxy returned early.
		completeDTOfromDac( dac, target );

		return target;
	}

	@Override
	public PagDTORateizzazioni[] toDTO(PagDACRateizzazioni[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTORateizzazioni[] tmp = new PagDTORateizzazioni[ dacs.length ];
		// One call per batch, made before any element is converted while tmp holds only nulls. The
		// single-object toDTO and all the DAC-direction methods make no such call.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACRateizzazioni item : dacs ) {
			// A null element yields null at the same index. For example, [a, null, b] becomes [A,
			// null, B], and completeDTOfromDac runs only for a and b.
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTORateizzazioni> toDTO(List<PagDACRateizzazioni> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		List<PagDTORateizzazioni> list = new ArrayList<PagDTORateizzazioni>( dacList.size() );
		// Same pre-loading as the array variant, here given the still-empty result list and the
		// source list.
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACRateizzazioni item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTORateizzazioni> toDTOList(PagDACRateizzazioni[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTORateizzazioni> list = new ArrayList<PagDTORateizzazioni>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACRateizzazioni item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTORateizzazioni[] toDTOArray(List<PagDACRateizzazioni> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTORateizzazioni[] tmp = new PagDTORateizzazioni[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACRateizzazioni item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACRateizzazioni toDAC(PagDTORateizzazioni dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		PagDACRateizzazioni target = new PagDACRateizzazioni();
		target.setAppPrefix( dto.getAppPrefix() );
		target.setNumero( dto.getNumero() );
		target.setAnno( dto.getAnno() );
		// Each resolve call rebuilds the DTO's key holder as an object of the class named in it.
		// Here that class is An1DACAnagrafeUnica.
		target.setAnagrafica( cdtMapper.resolve( dto.getAnagrafica(), An1DACAnagrafeUnica.class ) );
		target.setStato( dto.getStato() );
		target.setDataAccettazione( dto.getDataAccettazione() );
		target.setDataRichiesta( dto.getDataRichiesta() );
		target.setDataNotifica( dto.getDataNotifica() );
		target.setMasterId( dto.getMasterId() );
		target.setTipo( dto.getTipo() );
		target.setModelloRatCostante( dto.getModelloRatCostante() );
		target.setDocRateizzazione( cdtMapper.resolve( dto.getDocRateizzazione(), PagDACDocTestata.class ) );
		target.setQuotaInteressi( dto.getQuotaInteressi() );
		target.setInteresseAnnuo( dto.getInteresseAnnuo() );
		target.setSpese( dto.getSpese() );
		target.setOneriEsecutivi( dto.getOneriEsecutivi() );
		target.setInteressiIniziali( dto.getInteressiIniziali() );
		target.setNumRate( dto.getNumRate() );
		target.setPeriodo( dto.getPeriodo() );
		target.setGiorniPeriodo( dto.getGiorniPeriodo() );
		target.setDataRateizzazione( dto.getDataRateizzazione() );
		target.setDataScadenzaPrimaRata( dto.getDataScadenzaPrimaRata() );
		target.setNumDetermina( dto.getNumDetermina() );
		target.setDataDetermina( dto.getDataDetermina() );
		target.setNumProtRich( dto.getNumProtRich() );
		target.setDataProtRich( dto.getDataProtRich() );
		target.setNumNotifica( dto.getNumNotifica() );
		target.setEsitoNotifica( cdtMapper.resolve( dto.getEsitoNotifica(), MesDACEsiti.class ) );
		target.setOggetto( dto.getOggetto() );
		target.setNote( dto.getNote() );
		target.setAppTrasco( dto.getAppTrasco() );
		target.setCodiceTrasco( dto.getCodiceTrasco() );
		target.setImporto( dto.getImporto() );
		target.setIdComune( dto.getIdComune() );
		target.setMotivoDiniego( dto.getMotivoDiniego() );
		target.setMotivoAccettazione( dto.getMotivoAccettazione() );
		target.setProtocolloUscita( cdtMapper.resolve( dto.getProtocolloUscita(), ProDACProtocollo.class ) );
		target.setProtocolloEntrata( cdtMapper.resolve( dto.getProtocolloEntrata(), ProDACProtocollo.class ) );
		// elementoDocumentale resolves to DocDACDocumenti.
		target.setElementoDocumentale( cdtMapper.resolve( dto.getElementoDocumentale(), DocDACDocumenti.class ) );
		target.setDataIns( dto.getDataIns() );
		target.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		target.setDataUpd( dto.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		target.setCountUpd( dto.getCountUpd() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// resolveFakeProxy comes after every setter and before completeDACfromDto, so the hook
		// sees whatever that call set.
		cdtMapper.resolveFakeProxy( dto, target );

		// Both hooks take the DAC first and the DTO second, in either direction. Here they are the
		// freshly built target and the source dto.
		completeDACfromDto( target, dto );

		return target;
	}

	@Override
	public PagDACRateizzazioni[] toDAC(PagDTORateizzazioni[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// The DAC-direction batch variants skip loadUserLogCache and only delegate each element to
		// toDAC.
		PagDACRateizzazioni[] tmp = new PagDACRateizzazioni[ dtos.length ];
		int i = 0;
		for ( PagDTORateizzazioni item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACRateizzazioni> toDAC(List<PagDTORateizzazioni> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACRateizzazioni> list = new ArrayList<PagDACRateizzazioni>( dtoList.size() );
		for ( PagDTORateizzazioni item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACRateizzazioni> toDACList(PagDTORateizzazioni[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACRateizzazioni> list = new ArrayList<PagDACRateizzazioni>( dtos.length );
		for ( PagDTORateizzazioni item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACRateizzazioni[] toDACArray(List<PagDTORateizzazioni> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACRateizzazioni[] tmp = new PagDACRateizzazioni[ dtoList.size() ];
		int i = 0;
		for ( PagDTORateizzazioni item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACRateizzazioni copyFieldsFromDtoToDac(PagDTORateizzazioni dto, PagDACRateizzazioni dac) throws WebException {
		// A null dto returns null before any setter or hook runs, leaving dac unchanged. A null
		// dac with a non-null dto throws NullPointerException at the first setter.
		if ( dto == null ) {
			return null;
		}

		// Every property is overwritten unconditionally, nulls included. Unlike toDAC, no
		// resolveFakeProxy call is made.
		dac.setAppPrefix( dto.getAppPrefix() );
		dac.setNumero( dto.getNumero() );
		dac.setAnno( dto.getAnno() );
		dac.setAnagrafica( cdtMapper.resolve( dto.getAnagrafica(), An1DACAnagrafeUnica.class ) );
		dac.setStato( dto.getStato() );
		dac.setDataAccettazione( dto.getDataAccettazione() );
		dac.setDataRichiesta( dto.getDataRichiesta() );
		dac.setDataNotifica( dto.getDataNotifica() );
		dac.setMasterId( dto.getMasterId() );
		dac.setTipo( dto.getTipo() );
		dac.setModelloRatCostante( dto.getModelloRatCostante() );
		dac.setDocRateizzazione( cdtMapper.resolve( dto.getDocRateizzazione(), PagDACDocTestata.class ) );
		dac.setQuotaInteressi( dto.getQuotaInteressi() );
		dac.setInteresseAnnuo( dto.getInteresseAnnuo() );
		dac.setSpese( dto.getSpese() );
		dac.setOneriEsecutivi( dto.getOneriEsecutivi() );
		dac.setInteressiIniziali( dto.getInteressiIniziali() );
		dac.setNumRate( dto.getNumRate() );
		dac.setPeriodo( dto.getPeriodo() );
		dac.setGiorniPeriodo( dto.getGiorniPeriodo() );
		dac.setDataRateizzazione( dto.getDataRateizzazione() );
		dac.setDataScadenzaPrimaRata( dto.getDataScadenzaPrimaRata() );
		dac.setNumDetermina( dto.getNumDetermina() );
		dac.setDataDetermina( dto.getDataDetermina() );
		dac.setNumProtRich( dto.getNumProtRich() );
		dac.setDataProtRich( dto.getDataProtRich() );
		dac.setNumNotifica( dto.getNumNotifica() );
		dac.setEsitoNotifica( cdtMapper.resolve( dto.getEsitoNotifica(), MesDACEsiti.class ) );
		dac.setOggetto( dto.getOggetto() );
		dac.setNote( dto.getNote() );
		dac.setAppTrasco( dto.getAppTrasco() );
		dac.setCodiceTrasco( dto.getCodiceTrasco() );
		dac.setImporto( dto.getImporto() );
		dac.setIdComune( dto.getIdComune() );
		dac.setMotivoDiniego( dto.getMotivoDiniego() );
		dac.setMotivoAccettazione( dto.getMotivoAccettazione() );
		dac.setProtocolloUscita( cdtMapper.resolve( dto.getProtocolloUscita(), ProDACProtocollo.class ) );
		dac.setProtocolloEntrata( cdtMapper.resolve( dto.getProtocolloEntrata(), ProDACProtocollo.class ) );
		dac.setElementoDocumentale( cdtMapper.resolve( dto.getElementoDocumentale(), DocDACDocumenti.class ) );
		dac.setDataIns( dto.getDataIns() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setCRUD( dto.getCRUD() );

		// Runs the same hook as toDAC, here on the caller's dac once all copies are done, and that
		// same dac is then returned.
		completeDACfromDto( dac, dto );

		return dac;
	}
}
