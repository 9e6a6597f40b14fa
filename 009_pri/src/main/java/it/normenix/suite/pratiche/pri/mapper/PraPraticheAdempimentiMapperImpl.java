/*
 * Converts between PraDACPraticheAdempimenti and PraDTOPraticheAdempimenti in both directions, for
 * single objects, arrays and lists. Each collection method returns null for a null input.
 * Otherwise it builds a container of the same size and fills it by calling the single-object
 * method on each element in order. The DAC-to-DTO collection methods first pass the empty target
 * and the whole source to cdtMapper.loadUserLogCache, before any element is converted. toDAC and
 * copyFieldsFromDtoToDac copy the same fields: the first gets its DAC from cdtMapper.lookup, and
 * the second writes into the object the caller passes in.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheAdempimenti;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheAdempimenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraPraticheAdempimentiMapperImpl extends PraPraticheAdempimentiMapper {

	/**
	 * Both mapper instances are obtained once per object from MapStruct's factory and shared by
	 * every method. User fields and, in the DTO-to-DAC direction, the pratica and conces
	 * references go through cdtMapper.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions: toMsgDTOContainer for DTOs and
	 * toMsgDacContainer for DACs.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Returns null for a null DAC. A fresh DTO is built first so that resolveProxy can be asked
	 * about it together with the source. All fields are copied only when that call returns null.
	 */
	@Override
	public PraDTOPraticheAdempimenti toDTO(PraDACPraticheAdempimenti dac) throws WebException {

		if (dac == null) {
			return null;
		}

		   PraDTOPraticheAdempimenti praDTOPraticheAdempimenti = new PraDTOPraticheAdempimenti();

		   // When resolveProxy yields a non-null DTO, that object is returned as it is, and none
		   // of the field copies or resolveToString below run.
		   PraDTOPraticheAdempimenti target = ((PraDTOPraticheAdempimenti) cdtMapper.resolveProxy(praDTOPraticheAdempimenti, dac));
		   if(target!=null){return target;}

		   praDTOPraticheAdempimenti.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		   praDTOPraticheAdempimenti.setCRUD(dac.getCRUD());
		   praDTOPraticheAdempimenti.setPkid(dac.getPkid());
		   praDTOPraticheAdempimenti.setDataIns(dac.getDataIns());
		   // The insert and update users are converted through the cdtMapper instance. pratica and
		   // conces below use the static CdtMapper.toCdtDTOPkLite instead.
		   praDTOPraticheAdempimenti.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		   praDTOPraticheAdempimenti.setDataUpd(dac.getDataUpd());
		   praDTOPraticheAdempimenti.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		   praDTOPraticheAdempimenti.setCountUpd(dac.getCountUpd());
		   praDTOPraticheAdempimenti.setOrdine(dac.getOrdine());
		   praDTOPraticheAdempimenti.setTipo(dac.getTipo());
		   praDTOPraticheAdempimenti.setDescrizione(dac.getDescrizione());
		   praDTOPraticheAdempimenti.setCampoScadenza(dac.getCampoScadenza());
		   praDTOPraticheAdempimenti.setCampoData(dac.getCampoData());
		   praDTOPraticheAdempimenti.setTadempi(dac.getTadempi());
		   praDTOPraticheAdempimenti.setDatini(dac.getDatini());
		   praDTOPraticheAdempimenti.setAdatsca(dac.getAdatsca());
		   praDTOPraticheAdempimenti.setAdatad(dac.getAdatad());
		   praDTOPraticheAdempimenti.setNote(dac.getNote());
		   praDTOPraticheAdempimenti.setOperazione(dac.getOperazione());
		   praDTOPraticheAdempimenti.setValore(dac.getValore());
		   praDTOPraticheAdempimenti.setCodiceTrasco(dac.getCodiceTrasco());
		   praDTOPraticheAdempimenti.setApplicazione(dac.getApplicazione());
   		   praDTOPraticheAdempimenti.setPratica(CdtMapper.toCdtDTOPkLite(dac.getPratica()));
		   praDTOPraticheAdempimenti.setDataScadenza(dac.getDataScadenza());
		   praDTOPraticheAdempimenti.setDataAdempimento(dac.getDataAdempimento());
		   praDTOPraticheAdempimenti.setStatoScadenza(dac.getStatoScadenza());
		   praDTOPraticheAdempimenti.setIdTipologiaDocumentoParere(dac.getIdTipologiaDocumentoParere());
		   praDTOPraticheAdempimenti.setNprat(dac.getNprat());
		   praDTOPraticheAdempimenti.setConces(CdtMapper.toCdtDTOPkLite(dac.getConces()));
		   // This runs after every field has been set, so it receives the completed DTO together
		   // with its source DAC.
		   CdtMapper.resolveToString(praDTOPraticheAdempimenti, dac);

		return praDTOPraticheAdempimenti;
	}

	/**
	 * Example: an array of three DACs gives a three-slot DTO array, and slot i holds toDTO of
	 * element i. A null element leaves null in its slot, because toDTO returns null for it.
	 */
	@Override
	public PraDTOPraticheAdempimenti[] toDTO(PraDACPraticheAdempimenti[] dacs) throws WebException {

		if (dacs == null) {
			return null;
		}

		PraDTOPraticheAdempimenti[] praDTOPraticheAdempimentiTmp = new PraDTOPraticheAdempimenti[dacs.length];
		// Called once with the still-empty result array and the full source array, so it runs
		// before any per-element toDTO call.
		cdtMapper.loadUserLogCache(praDTOPraticheAdempimentiTmp, dacs);

		// The for-each loop gives no index, so i tracks the slot to fill and stays equal to the
		// number of elements converted so far.
		int i=0;
		for ( PraDACPraticheAdempimenti praDACPraticheAdempimenti : dacs ) {
			praDTOPraticheAdempimentiTmp[i] = toDTO(praDACPraticheAdempimenti);
			i++;
		}

		return praDTOPraticheAdempimentiTmp;
	}

	/**
	 * Same steps as the array form, but the result is an ArrayList presized to the input size.
	 * Null elements add null entries.
	 */
	@Override
	public List<PraDTOPraticheAdempimenti> toDTO(List<PraDACPraticheAdempimenti> dacs) throws WebException {

		if (dacs == null) {
			return null;
		}

		List<PraDTOPraticheAdempimenti> list = new ArrayList<PraDTOPraticheAdempimenti>( dacs.size() );
		// As with arrays, the empty result list and the source list are passed here before the
		// loop starts converting.
		cdtMapper.loadUserLogCache(list, dacs);
		
		for ( PraDACPraticheAdempimenti praDACPraticheAdempimenti : dacs ) {
			list.add( toDTO( praDACPraticheAdempimenti ) );
		}

		return list;
	}

	/**
	 * Array input, list output: a two-element array gives a two-entry list in the same order.
	 */
	@Override
	public List<PraDTOPraticheAdempimenti> toDTOList(PraDACPraticheAdempimenti[] dacs) throws WebException {

		if (dacs == null) {
			return null;
		}

		List<PraDTOPraticheAdempimenti> list = new ArrayList<PraDTOPraticheAdempimenti>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		
		for ( PraDACPraticheAdempimenti praDACPraticheAdempimenti : dacs ) {
			list.add( toDTO( praDACPraticheAdempimenti ) );
		}

		return list;
	}

	/**
	 * List input, array output. The array length is fixed from dacs.size() before iteration, so
	 * the list must not change size while it is being mapped.
	 */
	@Override
	public PraDTOPraticheAdempimenti[] toDTOArray(List<PraDACPraticheAdempimenti> dacs) throws WebException {

		if (dacs == null) {
			return null;
		}

		PraDTOPraticheAdempimenti[] praDTOPraticheAdempimentiTmp = new PraDTOPraticheAdempimenti[dacs.size()];
		cdtMapper.loadUserLogCache(praDTOPraticheAdempimentiTmp, dacs);

		int i=0;
		for ( PraDACPraticheAdempimenti praDACPraticheAdempimenti : dacs ) {
			praDTOPraticheAdempimentiTmp[i] = toDTO(praDACPraticheAdempimenti);
			i++;
		}

		return praDTOPraticheAdempimentiTmp;
	}

	/**
	 * Returns null for a null DTO. The DAC comes from cdtMapper.lookup for this DTO and the
	 * PraDACPraticheAdempimenti class, and each field is then overwritten from the DTO.
	 */
	@Override
	public PraDACPraticheAdempimenti toDAC(PraDTOPraticheAdempimenti dto) throws WebException {

		if (dto == null) {
			return null;
		}

		PraDACPraticheAdempimenti praDACPraticheAdempimenti = (PraDACPraticheAdempimenti) cdtMapper.lookup(dto, PraDACPraticheAdempimenti.class);

		PraDACPraticheAdempimenti target = praDACPraticheAdempimenti;
		// resolveFakeProxy receives the DTO and the looked-up DAC before any field is copied;
		// target is only an alias of the same DAC.
		cdtMapper.resolveFakeProxy(dto, target);

		 praDACPraticheAdempimenti.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		 praDACPraticheAdempimenti.setPkid(dto.getPkid());
		 praDACPraticheAdempimenti.setCRUD(dto.getCRUD());
		 praDACPraticheAdempimenti.setDataIns(dto.getDataIns());
		 praDACPraticheAdempimenti.setDataUpd(dto.getDataUpd());
		 // User IDs are resolved to Long through cdtMapper.resolve. pratica and conces are
		 // resolved the same way to PraDACPratiche and ApeDACConces and cast to those types.
		 praDACPraticheAdempimenti.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(),  Long.class));
		 praDACPraticheAdempimenti.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(),  Long.class));
		 praDACPraticheAdempimenti.setCountUpd(dto.getCountUpd());
		 praDACPraticheAdempimenti.setPratica(((PraDACPratiche) cdtMapper.resolve(dto.getPratica(),  PraDACPratiche.class)));
		 praDACPraticheAdempimenti.setOrdine(dto.getOrdine());
		 praDACPraticheAdempimenti.setTipo(dto.getTipo());
		 praDACPraticheAdempimenti.setDescrizione(dto.getDescrizione());
		 praDACPraticheAdempimenti.setCampoScadenza(dto.getCampoScadenza());
		 praDACPraticheAdempimenti.setCampoData(dto.getCampoData());
		 praDACPraticheAdempimenti.setTadempi(dto.getTadempi());
		 praDACPraticheAdempimenti.setDatini(dto.getDatini());
		 praDACPraticheAdempimenti.setAdatsca(dto.getAdatsca());
		 praDACPraticheAdempimenti.setAdatad(dto.getAdatad());
		 praDACPraticheAdempimenti.setNote(dto.getNote());
		 praDACPraticheAdempimenti.setOperazione(dto.getOperazione());
		 praDACPraticheAdempimenti.setValore(dto.getValore());
		 praDACPraticheAdempimenti.setCodiceTrasco(dto.getCodiceTrasco());
		 praDACPraticheAdempimenti.setApplicazione(dto.getApplicazione());
		 praDACPraticheAdempimenti.setDataScadenza(dto.getDataScadenza());
		 praDACPraticheAdempimenti.setDataAdempimento(dto.getDataAdempimento());
		 praDACPraticheAdempimenti.setConces(((ApeDACConces) cdtMapper.resolve(dto.getConces(),  ApeDACConces.class)));
		 praDACPraticheAdempimenti.setNprat(dto.getNprat());
		praDACPraticheAdempimenti.setIdTipologiaDocumentoParere(dto.getIdTipologiaDocumentoParere());
		// Called last, after countUpd has already been copied directly, with both the DTO and the
		// filled DAC.
		CdtMapper.resolveCountUpd(dto, praDACPraticheAdempimenti);

		return praDACPraticheAdempimenti;
	}

	/**
	 * The DTO-to-DAC collection methods make no loadUserLogCache call, and each element goes
	 * straight through toDAC.
	 */
	@Override
	public PraDACPraticheAdempimenti[] toDAC(PraDTOPraticheAdempimenti[] dtos) throws WebException {

		if (dtos == null) {
			return null;
		}

		PraDACPraticheAdempimenti[] praDACPraticheAdempimentiTmp = new PraDACPraticheAdempimenti[dtos.length];

		int i=0;
		for ( PraDTOPraticheAdempimenti praDTOPraticheAdempimenti : dtos ) {
			praDACPraticheAdempimentiTmp[i] = toDAC(praDTOPraticheAdempimenti);
			i++;
		}

		return praDACPraticheAdempimentiTmp;
	}

	/**
	 * A null DTO in the list adds a null entry, because toDAC returns null for it.
	 */
	@Override
	public List<PraDACPraticheAdempimenti> toDAC(List<PraDTOPraticheAdempimenti> dtos) throws WebException {

		if (dtos == null) {
			return null;
		}

		List<PraDACPraticheAdempimenti> list = new ArrayList<PraDACPraticheAdempimenti>( dtos.size() );
		for ( PraDTOPraticheAdempimenti praDTOPraticheAdempimenti : dtos ) {
			list.add( toDAC( praDTOPraticheAdempimenti ) );
		}

		return list;
	}

	/**
	 * Array input, list output, presized to dtos.length, with order kept.
	 */
	@Override
	public List<PraDACPraticheAdempimenti> toDACList(PraDTOPraticheAdempimenti[] dtos) throws WebException {

		if (dtos == null) {
			return null;
		}

		List<PraDACPraticheAdempimenti> list = new ArrayList<PraDACPraticheAdempimenti>( dtos.length );
		for ( PraDTOPraticheAdempimenti praDTOPraticheAdempimenti : dtos ) {
			list.add( toDAC( praDTOPraticheAdempimenti ) );
		}

		return list;
	}

	/**
	 * List input, array output, sized from dtos.size() before the loop fills slot i with toDAC of
	 * element i.
	 */
	@Override
	public PraDACPraticheAdempimenti[] toDACArray(List<PraDTOPraticheAdempimenti> dtos) throws WebException {

		if (dtos == null) {
			return null;
		}

		PraDACPraticheAdempimenti[] praDACPraticheAdempimentiTmp = new PraDACPraticheAdempimenti[dtos.size()];

		int i=0;
		for ( PraDTOPraticheAdempimenti praDTOPraticheAdempimenti : dtos ) {
			praDACPraticheAdempimentiTmp[i] = toDAC(praDTOPraticheAdempimenti);
			i++;
		}

		return praDACPraticheAdempimentiTmp;
	}

	/**
	 * Writes the DTO fields into the dac that the caller supplies and returns that same object. It
	 * returns null when dto is null, leaving dac untouched. No lookup is made, so dac must not be
	 * null when dto is not null.
	 */
	@Override
	public PraDACPraticheAdempimenti copyFieldsFromDtoToDac(PraDTOPraticheAdempimenti dto, PraDACPraticheAdempimenti dac) throws WebException {
		if (dto == null) {
			return null;
		}

		PraDACPraticheAdempimenti target = dac;
		cdtMapper.resolveFakeProxy(dto, target);

		 // This field list mirrors the one in toDAC. A field added to only one of the two methods
		 // makes an update from a DTO and a fresh conversion disagree.
		 dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		 dac.setPkid(dto.getPkid());
		 dac.setCRUD(dto.getCRUD());
		 dac.setDataIns(dto.getDataIns());
		 dac.setDataUpd(dto.getDataUpd());
		 dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		 dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		 dac.setCountUpd(dto.getCountUpd());
		 dac.setPratica(((PraDACPratiche) cdtMapper.resolve(dto.getPratica(), PraDACPratiche.class)));
		 dac.setOrdine(dto.getOrdine());
		 dac.setTipo(dto.getTipo());
		 dac.setDescrizione(dto.getDescrizione());
		 dac.setCampoScadenza(dto.getCampoScadenza());
		 dac.setCampoData(dto.getCampoData());
		 dac.setTadempi(dto.getTadempi());
		 dac.setDatini(dto.getDatini());
		 dac.setAdatsca(dto.getAdatsca());
		 dac.setAdatad(dto.getAdatad());
		 dac.setNote(dto.getNote());
		 dac.setOperazione(dto.getOperazione());
		 dac.setValore(dto.getValore());
		 dac.setCodiceTrasco(dto.getCodiceTrasco());
		 dac.setApplicazione(dto.getApplicazione());
		 dac.setDataScadenza(dto.getDataScadenza());
		 dac.setDataAdempimento(dto.getDataAdempimento());
		 dac.setConces(((ApeDACConces) cdtMapper.resolve(dto.getConces(), ApeDACConces.class)));
		 dac.setNprat(dto.getNprat());
		 dac.setIdTipologiaDocumentoParere(dto.getIdTipologiaDocumentoParere());
		CdtMapper.resolveCountUpd(dto, dac);

		return dac;
	}


}
