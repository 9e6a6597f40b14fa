/*
 * Copies properties between PagDACParametriMAV and PagDTOParametriMAV. The two single-object
 * methods toDTO and toDAC do the real work. Each array and list method only allocates a container
 * sized to its input and delegates element by element; the DTO-direction ones first pass the empty
 * container and the whole source to cdtMapper.loadUserLogCache. The filiale and tipoIncasso
 * references travel as cdtMapper key objects toward the DTO and are resolved back to DAC classes
 * the other way. User ids travel as user-log DTOs and back to Long, and message containers go
 * through msgMessagesMapper. copyFieldsFromDtoToDac writes onto a DAC the caller already holds
 * instead of creating one.
 */
package it.normenix.suite.pagamenti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.PagDTOParametriMAV;
import it.saga.pubblici.pagamenti.PagDACBancheFiliali;
import it.saga.pubblici.pagamenti.PagDACParametriMAV;
import it.saga.pubblici.pagamenti.PagDACTipiPag;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACParametriMAV and PagDTOParametriMAV in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagParametriMAVMapperImpl extends PagParametriMAVMapper {

	/**
	 * Used by every conversion for references, user-log ids, proxies and the user-log cache. It is
	 * obtained from MapStruct's Mappers factory when this mapper is constructed and kept for the
	 * mapper's lifetime.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container, with toMsgDTOContainer toward the DTO and toMsgDacContainer
	 * toward the DAC. Like cdtMapper, it is fetched once at construction.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Builds one new DTO from one DAC in a fixed order: the resolveProxy check first, then every
	 * property copy, then resolveToString. Moving a copy before the check or after resolveToString
	 * changes what those two calls see on the target.
	 */
	@Override
	public PagDTOParametriMAV toDTO(PagDACParametriMAV dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOParametriMAV target = new PagDTOParametriMAV();
		// When resolveProxy returns anything non-null, the fresh target is returned at once. None
		// of the copies below run and neither does resolveToString, so the caller gets only what
		// that call put on the target.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		// References are not copied whole: toCdtDTOPkLite reduces each to a lightweight key
		// object. toDAC and copyFieldsFromDtoToDac turn them back with cdtMapper.resolve into
		// PagDACBancheFiliali and PagDACTipiPag.
		target.setFiliale( cdtMapper.toCdtDTOPkLite( dac.getFiliale() ) );
		target.setTipoIncasso( cdtMapper.toCdtDTOPkLite( dac.getTipoIncasso() ) );
		// From here on, plain values go straight from getter to setter with no conversion in this
		// method, so a null on the DAC arrives as the same null on the DTO.
		target.setCod( dac.getCod() );
		target.setAppPrefix( dac.getAppPrefix() );
		target.setDesSupporto( dac.getDesSupporto() );
		target.setDesCreditore( dac.getDesCreditore() );
		target.setPercorso( dac.getPercorso() );
		target.setNomeFile( dac.getNomeFile() );
		target.setNomeFilePostalizzazioneFatture( dac.getNomeFilePostalizzazioneFatture() );
		target.setTipoCodice( dac.getTipoCodice() );
		target.setMaxRecord59( dac.getMaxRecord59() );
		target.setMaxOpzioniPag( dac.getMaxOpzioniPag() );
		target.setMaxRate( dac.getMaxRate() );
		target.setTipoBollettino( dac.getTipoBollettino() );
		target.setFlgBollo( dac.getFlgBollo() );
		target.setMaxFruitori( dac.getMaxFruitori() );
		target.setMaxVociFruitore( dac.getMaxVociFruitore() );
		target.setMaxVociExtra( dac.getMaxVociExtra() );
		target.setMaxRiepilogoIva( dac.getMaxRiepilogoIva() );
		target.setMaxRigheNote( dac.getMaxRigheNote() );
		target.setTipo( dac.getTipo() );
		target.setNote( dac.getNote() );
		target.setContoCorrente( dac.getContoCorrente() );
		target.setNomeSupportoPostalizzazioneFatture( dac.getNomeSupportoPostalizzazioneFatture() );
		target.setNomeSupportoMAVBanca( dac.getNomeSupportoMAVBanca() );
		target.setNomeFileMAVRicevuto( dac.getNomeFileMAVRicevuto() );
		target.setNomeZipDaSpedire( dac.getNomeZipDaSpedire() );
		target.setEsportaCodiceOcrCompleto( dac.getEsportaCodiceOcrCompleto() );
		target.setEsportaAncheRateRID( dac.getEsportaAncheRateRID() );
		target.setFlgEsportaDocumentiZero( dac.getFlgEsportaDocumentiZero() );
		target.setEsportaIDDOC( dac.getEsportaIDDOC() );
		target.setNonEsportareRecord59( dac.getNonEsportareRecord59() );
		target.setTestoPerNoteDiCredito( dac.getTestoPerNoteDiCredito() );
		target.setMsgInsoluti( dac.getMsgInsoluti() );
		target.setMsgNoInsoluti( dac.getMsgNoInsoluti() );
		target.setFlgPostalizzazione( dac.getFlgPostalizzazione() );
		target.setDataIns( dac.getDataIns() );
		// Insert and update user ids pass through toCdtDTOUserLog; the reverse direction turns
		// them back with resolve(..., Long.class).
		target.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		target.setDataUpd( dac.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		target.setCountUpd( dac.getCountUpd() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// This static call runs last, after every property is set. The early proxy return above
		// skips it.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	/**
	 * The result has exactly dacs.length slots. A null element becomes a null slot, because the
	 * single-object toDTO returns null for it.
	 */
	@Override
	public PagDTOParametriMAV[] toDTO(PagDACParametriMAV[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOParametriMAV[] tmp = new PagDTOParametriMAV[ dacs.length ];
		// This runs once, with the still-empty result and the whole source, before any element is
		// converted. An empty source still makes the call and then yields an empty array.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// i advances in step with the for-each, so tmp[i] is the conversion of dacs[i]; for
		// example, three inputs fill slots 0, 1 and 2 in that order.
		int i = 0;
		for ( PagDACParametriMAV item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	/**
	 * This works like the array version but collects into an ArrayList presized to dacList.size().
	 * Null elements are added as null entries, so the sizes match.
	 */
	@Override
	public List<PagDTOParametriMAV> toDTO(List<PagDACParametriMAV> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		List<PagDTOParametriMAV> list = new ArrayList<PagDTOParametriMAV>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACParametriMAV item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	/**
	 * This takes an array and returns a list. The cache is loaded before the loop, exactly as in
	 * the other DTO-direction variants.
	 */
	@Override
	public List<PagDTOParametriMAV> toDTOList(PagDACParametriMAV[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOParametriMAV> list = new ArrayList<PagDTOParametriMAV>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACParametriMAV item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	/**
	 * This takes a list and returns an array. tmp is sized from dacList.size() before the loop, so
	 * the index never runs past the end.
	 */
	@Override
	public PagDTOParametriMAV[] toDTOArray(List<PagDACParametriMAV> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOParametriMAV[] tmp = new PagDTOParametriMAV[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACParametriMAV item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Builds one new DAC by reversing toDTO property by property, then hands the source DTO and
	 * the filled target to resolveFakeProxy. No proxy check comes first here, so every property is
	 * always set.
	 */
	@Override
	public PagDACParametriMAV toDAC(PagDTOParametriMAV dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		PagDACParametriMAV target = new PagDACParametriMAV();
		// The class argument tells cdtMapper.resolve which DAC type to produce from the
		// lightweight reference held on the DTO.
		target.setFiliale( cdtMapper.resolve( dto.getFiliale(), PagDACBancheFiliali.class ) );
		target.setTipoIncasso( cdtMapper.resolve( dto.getTipoIncasso(), PagDACTipiPag.class ) );
		target.setCod( dto.getCod() );
		target.setAppPrefix( dto.getAppPrefix() );
		target.setDesSupporto( dto.getDesSupporto() );
		target.setDesCreditore( dto.getDesCreditore() );
		target.setPercorso( dto.getPercorso() );
		target.setNomeFile( dto.getNomeFile() );
		target.setNomeFilePostalizzazioneFatture( dto.getNomeFilePostalizzazioneFatture() );
		target.setTipoCodice( dto.getTipoCodice() );
		target.setMaxRecord59( dto.getMaxRecord59() );
		target.setMaxOpzioniPag( dto.getMaxOpzioniPag() );
		target.setMaxRate( dto.getMaxRate() );
		target.setTipoBollettino( dto.getTipoBollettino() );
		target.setFlgBollo( dto.getFlgBollo() );
		target.setMaxFruitori( dto.getMaxFruitori() );
		target.setMaxVociFruitore( dto.getMaxVociFruitore() );
		target.setMaxVociExtra( dto.getMaxVociExtra() );
		target.setMaxRiepilogoIva( dto.getMaxRiepilogoIva() );
		target.setMaxRigheNote( dto.getMaxRigheNote() );
		target.setTipo( dto.getTipo() );
		target.setNote( dto.getNote() );
		target.setContoCorrente( dto.getContoCorrente() );
		target.setNomeSupportoPostalizzazioneFatture( dto.getNomeSupportoPostalizzazioneFatture() );
		target.setNomeSupportoMAVBanca( dto.getNomeSupportoMAVBanca() );
		target.setNomeFileMAVRicevuto( dto.getNomeFileMAVRicevuto() );
		target.setNomeZipDaSpedire( dto.getNomeZipDaSpedire() );
		target.setEsportaCodiceOcrCompleto( dto.getEsportaCodiceOcrCompleto() );
		target.setEsportaAncheRateRID( dto.getEsportaAncheRateRID() );
		target.setFlgEsportaDocumentiZero( dto.getFlgEsportaDocumentiZero() );
		target.setEsportaIDDOC( dto.getEsportaIDDOC() );
		target.setNonEsportareRecord59( dto.getNonEsportareRecord59() );
		target.setTestoPerNoteDiCredito( dto.getTestoPerNoteDiCredito() );
		target.setMsgInsoluti( dto.getMsgInsoluti() );
		target.setMsgNoInsoluti( dto.getMsgNoInsoluti() );
		target.setFlgPostalizzazione( dto.getFlgPostalizzazione() );
		target.setDataIns( dto.getDataIns() );
		// The user-log DTO is resolved to a Long id, which is what the DAC's insert and update
		// user properties hold.
		target.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		target.setDataUpd( dto.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		target.setCountUpd( dto.getCountUpd() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// This call comes after every setter, so it works on a fully populated target.
		// copyFieldsFromDtoToDac does not make this call.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	/**
	 * The DAC-direction collection methods never call loadUserLogCache. They size the container,
	 * call toDAC per element, keep input order and turn null elements into null entries.
	 */
	@Override
	public PagDACParametriMAV[] toDAC(PagDTOParametriMAV[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		PagDACParametriMAV[] tmp = new PagDACParametriMAV[ dtos.length ];
		int i = 0;
		for ( PagDTOParametriMAV item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACParametriMAV> toDAC(List<PagDTOParametriMAV> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACParametriMAV> list = new ArrayList<PagDACParametriMAV>( dtoList.size() );
		for ( PagDTOParametriMAV item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACParametriMAV> toDACList(PagDTOParametriMAV[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACParametriMAV> list = new ArrayList<PagDACParametriMAV>( dtos.length );
		for ( PagDTOParametriMAV item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACParametriMAV[] toDACArray(List<PagDTOParametriMAV> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACParametriMAV[] tmp = new PagDACParametriMAV[ dtoList.size() ];
		int i = 0;
		for ( PagDTOParametriMAV item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Overwrites the caller's dac with the dto's properties, including pkid, countUpd and CRUD,
	 * and returns that same dac instance. A null dto returns null and leaves dac untouched. A
	 * non-null dto needs a non-null dac, because the setters are called on it directly. No
	 * resolveFakeProxy step follows, unlike toDAC.
	 */
	@Override
	public PagDACParametriMAV copyFieldsFromDtoToDac(PagDTOParametriMAV dto, PagDACParametriMAV dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		dac.setFiliale( cdtMapper.resolve( dto.getFiliale(), PagDACBancheFiliali.class ) );
		dac.setTipoIncasso( cdtMapper.resolve( dto.getTipoIncasso(), PagDACTipiPag.class ) );
		dac.setCod( dto.getCod() );
		dac.setAppPrefix( dto.getAppPrefix() );
		dac.setDesSupporto( dto.getDesSupporto() );
		dac.setDesCreditore( dto.getDesCreditore() );
		dac.setPercorso( dto.getPercorso() );
		dac.setNomeFile( dto.getNomeFile() );
		dac.setNomeFilePostalizzazioneFatture( dto.getNomeFilePostalizzazioneFatture() );
		dac.setTipoCodice( dto.getTipoCodice() );
		dac.setMaxRecord59( dto.getMaxRecord59() );
		dac.setMaxOpzioniPag( dto.getMaxOpzioniPag() );
		dac.setMaxRate( dto.getMaxRate() );
		dac.setTipoBollettino( dto.getTipoBollettino() );
		dac.setFlgBollo( dto.getFlgBollo() );
		dac.setMaxFruitori( dto.getMaxFruitori() );
		dac.setMaxVociFruitore( dto.getMaxVociFruitore() );
		dac.setMaxVociExtra( dto.getMaxVociExtra() );
		dac.setMaxRiepilogoIva( dto.getMaxRiepilogoIva() );
		dac.setMaxRigheNote( dto.getMaxRigheNote() );
		dac.setTipo( dto.getTipo() );
		dac.setNote( dto.getNote() );
		dac.setContoCorrente( dto.getContoCorrente() );
		dac.setNomeSupportoPostalizzazioneFatture( dto.getNomeSupportoPostalizzazioneFatture() );
		dac.setNomeSupportoMAVBanca( dto.getNomeSupportoMAVBanca() );
		dac.setNomeFileMAVRicevuto( dto.getNomeFileMAVRicevuto() );
		dac.setNomeZipDaSpedire( dto.getNomeZipDaSpedire() );
		dac.setEsportaCodiceOcrCompleto( dto.getEsportaCodiceOcrCompleto() );
		dac.setEsportaAncheRateRID( dto.getEsportaAncheRateRID() );
		dac.setFlgEsportaDocumentiZero( dto.getFlgEsportaDocumentiZero() );
		dac.setEsportaIDDOC( dto.getEsportaIDDOC() );
		dac.setNonEsportareRecord59( dto.getNonEsportareRecord59() );
		dac.setTestoPerNoteDiCredito( dto.getTestoPerNoteDiCredito() );
		dac.setMsgInsoluti( dto.getMsgInsoluti() );
		dac.setMsgNoInsoluti( dto.getMsgNoInsoluti() );
		dac.setFlgPostalizzazione( dto.getFlgPostalizzazione() );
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
