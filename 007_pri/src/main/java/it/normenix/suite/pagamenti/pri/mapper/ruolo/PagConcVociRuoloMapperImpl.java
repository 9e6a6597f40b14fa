/*
 * Copies PagDACConcVociRuolo records to and from PagDTOConcVociRuolo one field at a time. The
 * array and list variants wrap that single-item copy. Going to the DTO, the linked records ruolo,
 * anagrafica, posizioneContabile, codiceTributo and voceDiscaricata are reduced by
 * cdtMapper.toCdtDTOPkLite, and the two audit user ids by toCdtDTOUserLog. Coming back,
 * cdtMapper.resolve rebuilds each of them as its concrete type. Both directions share the two
 * helper mappers held in fields. Batch conversions to the DTO call cdtMapper.loadUserLogCache once
 * before converting any element, and the reverse batches do not.
 */
package it.normenix.suite.pagamenti.pri.mapper.ruolo;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.ruolo.PagDTOConcVociRuolo;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACCodiciTributo;
import it.saga.pubblici.pagamenti.PagDACConcRuoli;
import it.saga.pubblici.pagamenti.PagDACConcVociRuolo;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACConcVociRuolo and PagDTOConcVociRuolo in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagConcVociRuoloMapperImpl extends PagConcVociRuoloMapper {

	/**
	 * Obtained from MapStruct's Mappers factory when this mapper is instantiated rather than
	 * injected. The proxy checks, linked-record conversion, audit-user conversion and the batch
	 * pre-step all go through this one instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Handles the messages container in both directions: toMsgDTOContainer going to the DTO,
	 * toMsgDacContainer coming back.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * The four DTO-side batch methods call this method once per element, so a change here changes
	 * all of them.
	 */
	@Override
	public PagDTOConcVociRuolo toDTO(PagDACConcVociRuolo dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOConcVociRuolo target = new PagDTOConcVociRuolo();
		// When resolveProxy returns non-null, the freshly created target is returned at once with
		// no field copied and resolveToString not run. Only a null result lets the full copy below
		// proceed.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		// Linked records go through toCdtDTOPkLite instead of through this class's own toDTO. That
		// includes voceDiscaricata, whose type is this same record type, so this mapper never
		// calls itself for them.
		target.setRuolo( cdtMapper.toCdtDTOPkLite( dac.getRuolo() ) );
		target.setFlgAnnullato( dac.getFlgAnnullato() );
		target.setMotivoAnnullamento( dac.getMotivoAnnullamento() );
		target.setAnagrafica( cdtMapper.toCdtDTOPkLite( dac.getAnagrafica() ) );
		target.setPosizioneContabile( cdtMapper.toCdtDTOPkLite( dac.getPosizioneContabile() ) );
		target.setCodicePartita( dac.getCodicePartita() );
		target.setNumOrdine( dac.getNumOrdine() );
		target.setAnnoRifImporto( dac.getAnnoRifImporto() );
		target.setCodiceTributo( cdtMapper.toCdtDTOPkLite( dac.getCodiceTributo() ) );
		target.setAltroValore( dac.getAltroValore() );
		target.setDesAltroValore( dac.getDesAltroValore() );
		target.setImporto( dac.getImporto() );
		target.setImportoArrotondato( dac.getImportoArrotondato() );
		target.setInfoCartella( dac.getInfoCartella() );
		target.setDataIniInteressiCnc( dac.getDataIniInteressiCnc() );
		target.setCodReparto( dac.getCodReparto() );
		target.setVoceDiscaricata( cdtMapper.toCdtDTOPkLite( dac.getVoceDiscaricata() ) );
		target.setUtenza( dac.getUtenza() );
		target.setAddizionaleProvinciale( dac.getAddizionaleProvinciale() );
		target.setAddizionaleErario( dac.getAddizionaleErario() );
		target.setAddizionaleExEca( dac.getAddizionaleExEca() );
		target.setFlgNoEmissione( dac.getFlgNoEmissione() );
		target.setCaricoOri( dac.getCaricoOri() );
		target.setAddizionaleProvincialeOri( dac.getAddizionaleProvincialeOri() );
		target.setAddizionaleErarioOri( dac.getAddizionaleErarioOri() );
		target.setAddizionaleExEcaOri( dac.getAddizionaleExEcaOri() );
		target.setNote( dac.getNote() );
		target.setImposta( dac.getImposta() );
		target.setCaricoOriArrotondato( dac.getCaricoOriArrotondato() );
		target.setFlgVoceIva( dac.getFlgVoceIva() );
		target.setDataEmissione( dac.getDataEmissione() );
		target.setNumDocumento( dac.getNumDocumento() );
		target.setTipoDocumento( dac.getTipoDocumento() );
		target.setImportoSospeso( dac.getImportoSospeso() );
		target.setDataNotifica( dac.getDataNotifica() );
		target.setNumeratoreTempo( dac.getNumeratoreTempo() );
		target.setDenominatoreTempo( dac.getDenominatoreTempo() );
		target.setUnitaMisuraTempo( dac.getUnitaMisuraTempo() );
		target.setArrotondamento( dac.getArrotondamento() );
		target.setCompensoEsattore( dac.getCompensoEsattore() );
		target.setRimborsoCompensoComune( dac.getRimborsoCompensoComune() );
		target.setRimborsoCompensoProvincia( dac.getRimborsoCompensoProvincia() );
		target.setNumArticoloPartita( dac.getNumArticoloPartita() );
		target.setDataIns( dac.getDataIns() );
		// The insert and update user ids are the only fields converted with toCdtDTOUserLog; toDAC
		// turns them back with resolve(..., Long.class).
		target.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		target.setDataUpd( dac.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		target.setCountUpd( dac.getCountUpd() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// Static call placed after the last setter, so it receives a fully populated target
		// together with its source.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	/**
	 * The result is allocated at the input length before the loop, so index i always stays in
	 * bounds. A null element yields a null slot, and an empty input yields an empty array.
	 */
	@Override
	public PagDTOConcVociRuolo[] toDTO(PagDACConcVociRuolo[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOConcVociRuolo[] tmp = new PagDTOConcVociRuolo[ dacs.length ];
		// Runs once for the whole batch, before any element is converted, and receives both the
		// still-unfilled result container and all the sources.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACConcVociRuolo item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOConcVociRuolo> toDTO(List<PagDACConcVociRuolo> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		// Presized from the input size and filled by add, so the result has exactly dacList.size()
		// entries in input order, with null for each null element.
		List<PagDTOConcVociRuolo> list = new ArrayList<PagDTOConcVociRuolo>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACConcVociRuolo item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	/**
	 * Takes an array and returns a list, using the same pre-loop call and per-element toDTO as the
	 * other DTO-side batch forms.
	 */
	@Override
	public List<PagDTOConcVociRuolo> toDTOList(PagDACConcVociRuolo[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOConcVociRuolo> list = new ArrayList<PagDTOConcVociRuolo>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACConcVociRuolo item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	/**
	 * Takes a list and returns an array; the counter i advances in step with the list iterator, so
	 * slot i holds the conversion of the i-th element.
	 */
	@Override
	public PagDTOConcVociRuolo[] toDTOArray(List<PagDACConcVociRuolo> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOConcVociRuolo[] tmp = new PagDTOConcVociRuolo[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACConcVociRuolo item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Always builds a new record; copyFieldsFromDtoToDac is the variant that writes into a record
	 * the caller supplies.
	 */
	@Override
	public PagDACConcVociRuolo toDAC(PagDTOConcVociRuolo dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		PagDACConcVociRuolo target = new PagDACConcVociRuolo();
		// Each linked field is resolved into its concrete type. For example, ruolo becomes
		// PagDACConcRuoli, and voceDiscaricata becomes PagDACConcVociRuolo again.
		target.setRuolo( cdtMapper.resolve( dto.getRuolo(), PagDACConcRuoli.class ) );
		target.setFlgAnnullato( dto.getFlgAnnullato() );
		target.setMotivoAnnullamento( dto.getMotivoAnnullamento() );
		target.setAnagrafica( cdtMapper.resolve( dto.getAnagrafica(), An1DACAnagrafeUnica.class ) );
		target.setPosizioneContabile( cdtMapper.resolve( dto.getPosizioneContabile(), PagDACPosizioniContabili.class ) );
		target.setCodicePartita( dto.getCodicePartita() );
		target.setNumOrdine( dto.getNumOrdine() );
		target.setAnnoRifImporto( dto.getAnnoRifImporto() );
		target.setCodiceTributo( cdtMapper.resolve( dto.getCodiceTributo(), PagDACCodiciTributo.class ) );
		target.setAltroValore( dto.getAltroValore() );
		target.setDesAltroValore( dto.getDesAltroValore() );
		target.setImporto( dto.getImporto() );
		target.setImportoArrotondato( dto.getImportoArrotondato() );
		target.setInfoCartella( dto.getInfoCartella() );
		target.setDataIniInteressiCnc( dto.getDataIniInteressiCnc() );
		target.setCodReparto( dto.getCodReparto() );
		target.setVoceDiscaricata( cdtMapper.resolve( dto.getVoceDiscaricata(), PagDACConcVociRuolo.class ) );
		target.setUtenza( dto.getUtenza() );
		target.setAddizionaleProvinciale( dto.getAddizionaleProvinciale() );
		target.setAddizionaleErario( dto.getAddizionaleErario() );
		target.setAddizionaleExEca( dto.getAddizionaleExEca() );
		target.setFlgNoEmissione( dto.getFlgNoEmissione() );
		target.setCaricoOri( dto.getCaricoOri() );
		target.setAddizionaleProvincialeOri( dto.getAddizionaleProvincialeOri() );
		target.setAddizionaleErarioOri( dto.getAddizionaleErarioOri() );
		target.setAddizionaleExEcaOri( dto.getAddizionaleExEcaOri() );
		target.setNote( dto.getNote() );
		target.setImposta( dto.getImposta() );
		target.setCaricoOriArrotondato( dto.getCaricoOriArrotondato() );
		target.setFlgVoceIva( dto.getFlgVoceIva() );
		target.setDataEmissione( dto.getDataEmissione() );
		target.setNumDocumento( dto.getNumDocumento() );
		target.setTipoDocumento( dto.getTipoDocumento() );
		target.setImportoSospeso( dto.getImportoSospeso() );
		target.setDataNotifica( dto.getDataNotifica() );
		target.setNumeratoreTempo( dto.getNumeratoreTempo() );
		target.setDenominatoreTempo( dto.getDenominatoreTempo() );
		target.setUnitaMisuraTempo( dto.getUnitaMisuraTempo() );
		target.setArrotondamento( dto.getArrotondamento() );
		target.setCompensoEsattore( dto.getCompensoEsattore() );
		target.setRimborsoCompensoComune( dto.getRimborsoCompensoComune() );
		target.setRimborsoCompensoProvincia( dto.getRimborsoCompensoProvincia() );
		target.setNumArticoloPartita( dto.getNumArticoloPartita() );
		target.setDataIns( dto.getDataIns() );
		// Audit user ids come back as Long values through resolve, the reverse of toCdtDTOUserLog
		// in toDTO.
		target.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		target.setDataUpd( dto.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		target.setCountUpd( dto.getCountUpd() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// Runs after every field is set. It takes the source first and the target second, the
		// opposite argument order from resolveProxy in toDTO.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	/**
	 * The DAC-side batch forms only call toDAC per element, with no pre-loop step; a null element
	 * gives a null slot.
	 */
	@Override
	public PagDACConcVociRuolo[] toDAC(PagDTOConcVociRuolo[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		PagDACConcVociRuolo[] tmp = new PagDACConcVociRuolo[ dtos.length ];
		int i = 0;
		for ( PagDTOConcVociRuolo item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACConcVociRuolo> toDAC(List<PagDTOConcVociRuolo> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACConcVociRuolo> list = new ArrayList<PagDACConcVociRuolo>( dtoList.size() );
		for ( PagDTOConcVociRuolo item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACConcVociRuolo> toDACList(PagDTOConcVociRuolo[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACConcVociRuolo> list = new ArrayList<PagDACConcVociRuolo>( dtos.length );
		for ( PagDTOConcVociRuolo item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACConcVociRuolo[] toDACArray(List<PagDTOConcVociRuolo> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACConcVociRuolo[] tmp = new PagDACConcVociRuolo[ dtoList.size() ];
		int i = 0;
		for ( PagDTOConcVociRuolo item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Writes into the given dac and returns that same instance. A null dto returns null and leaves
	 * dac untouched. A non-null dto with a null dac throws NullPointerException at the first
	 * setter. Unlike toDAC, this method does not call resolveFakeProxy.
	 */
	@Override
	public PagDACConcVociRuolo copyFieldsFromDtoToDac(PagDTOConcVociRuolo dto, PagDACConcVociRuolo dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// Each setter is called without any condition, so a null value on the DTO side is passed
		// on as null rather than keeping the record's current value.
		dac.setRuolo( cdtMapper.resolve( dto.getRuolo(), PagDACConcRuoli.class ) );
		dac.setFlgAnnullato( dto.getFlgAnnullato() );
		dac.setMotivoAnnullamento( dto.getMotivoAnnullamento() );
		dac.setAnagrafica( cdtMapper.resolve( dto.getAnagrafica(), An1DACAnagrafeUnica.class ) );
		dac.setPosizioneContabile( cdtMapper.resolve( dto.getPosizioneContabile(), PagDACPosizioniContabili.class ) );
		dac.setCodicePartita( dto.getCodicePartita() );
		dac.setNumOrdine( dto.getNumOrdine() );
		dac.setAnnoRifImporto( dto.getAnnoRifImporto() );
		dac.setCodiceTributo( cdtMapper.resolve( dto.getCodiceTributo(), PagDACCodiciTributo.class ) );
		dac.setAltroValore( dto.getAltroValore() );
		dac.setDesAltroValore( dto.getDesAltroValore() );
		dac.setImporto( dto.getImporto() );
		dac.setImportoArrotondato( dto.getImportoArrotondato() );
		dac.setInfoCartella( dto.getInfoCartella() );
		dac.setDataIniInteressiCnc( dto.getDataIniInteressiCnc() );
		dac.setCodReparto( dto.getCodReparto() );
		dac.setVoceDiscaricata( cdtMapper.resolve( dto.getVoceDiscaricata(), PagDACConcVociRuolo.class ) );
		dac.setUtenza( dto.getUtenza() );
		dac.setAddizionaleProvinciale( dto.getAddizionaleProvinciale() );
		dac.setAddizionaleErario( dto.getAddizionaleErario() );
		dac.setAddizionaleExEca( dto.getAddizionaleExEca() );
		dac.setFlgNoEmissione( dto.getFlgNoEmissione() );
		dac.setCaricoOri( dto.getCaricoOri() );
		dac.setAddizionaleProvincialeOri( dto.getAddizionaleProvincialeOri() );
		dac.setAddizionaleErarioOri( dto.getAddizionaleErarioOri() );
		dac.setAddizionaleExEcaOri( dto.getAddizionaleExEcaOri() );
		dac.setNote( dto.getNote() );
		dac.setImposta( dto.getImposta() );
		dac.setCaricoOriArrotondato( dto.getCaricoOriArrotondato() );
		dac.setFlgVoceIva( dto.getFlgVoceIva() );
		dac.setDataEmissione( dto.getDataEmissione() );
		dac.setNumDocumento( dto.getNumDocumento() );
		dac.setTipoDocumento( dto.getTipoDocumento() );
		dac.setImportoSospeso( dto.getImportoSospeso() );
		dac.setDataNotifica( dto.getDataNotifica() );
		dac.setNumeratoreTempo( dto.getNumeratoreTempo() );
		dac.setDenominatoreTempo( dto.getDenominatoreTempo() );
		dac.setUnitaMisuraTempo( dto.getUnitaMisuraTempo() );
		dac.setArrotondamento( dto.getArrotondamento() );
		dac.setCompensoEsattore( dto.getCompensoEsattore() );
		dac.setRimborsoCompensoComune( dto.getRimborsoCompensoComune() );
		dac.setRimborsoCompensoProvincia( dto.getRimborsoCompensoProvincia() );
		dac.setNumArticoloPartita( dto.getNumArticoloPartita() );
		dac.setDataIns( dto.getDataIns() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setCRUD( dto.getCRUD() );

		return dac;
	}
}
