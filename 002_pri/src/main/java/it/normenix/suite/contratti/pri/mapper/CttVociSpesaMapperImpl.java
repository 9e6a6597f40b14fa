/*
 * Converts spending-item records between the CttDACVociSpesa entity and the CttDTOVociSpesa
 * transfer object, in both directions, overriding the methods of CttVociSpesaMapper. Most scalar
 * fields are copied as they are. Audit user ids pass through cdtMapper: toCdtDTOUserLog on the way
 * out, and resolve to Long on the way back. Related entities such as contract, negozio, tributo,
 * payment item type and guarantor are reduced to lite key objects by the static
 * CdtMapper.toCdtDTOPkLite, and resolve turns them back into typed DAC objects. Every array and
 * list variant delegates to the single-object method for each element, keeping input size and
 * order, and returns null for null input.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOVociSpesa;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.contratti.dac.CttDACNegozi;
import it.saga.pubblici.contratti.dac.CttDACTributi;
import it.saga.pubblici.contratti.dac.CttDACVociSpesa;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 *<p>
 * Classe di conversione DTO-DAC per l'entita' {@link it.saga.pubblici.contratti.dac.CttDACVociSpesa}.
 * </p>
 */
public class CttVociSpesaMapperImpl extends CttVociSpesaMapper {
	
	/** COMPONENTI **/

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

	/**
	 * Each instance obtains its two helper components once, through MapStruct's Mappers.getMapper,
	 * and every method here shares them; msgMessagesMapper converts the messages container in both
	 * directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/** METODI **/

	@Override
	public CttDTOVociSpesa toDTO(CttDACVociSpesa dac) throws WebException {
		// A null entity gives a null DTO, so the collection methods below put null in the matching
		// slot when an element is null.
		if (dac == null) return null;
		CttDTOVociSpesa cttDTOVociSpesa = new CttDTOVociSpesa();
		// The new, still empty DTO is handed to resolveProxy together with the source; a non-null
		// result is returned as it is, and none of the field copying below runs.
		CttDTOVociSpesa target = (CttDTOVociSpesa) cdtMapper.resolveProxy(cttDTOVociSpesa, dac);
		if (target != null) return target;
		// Only reached when resolveProxy returned null; from here the fresh DTO is filled field by
		// field.
		cttDTOVociSpesa.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		cttDTOVociSpesa.setCRUD( dac.getCRUD() );
		cttDTOVociSpesa.setPkid( dac.getPkid() );
		cttDTOVociSpesa.setDataIns( dac.getDataIns() );
		// Both insert and update user ids are mapped through the instance cdtMapper, not copied,
		// so the DTO carries CdtDTOUserLog values instead of the raw ids that toDAC resolves back
		// to Long.
		cttDTOVociSpesa.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		cttDTOVociSpesa.setDataUpd( dac.getDataUpd() );
		cttDTOVociSpesa.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		cttDTOVociSpesa.setCountUpd( dac.getCountUpd() );
		cttDTOVociSpesa.setCustomData( dac.getCustomData() );
		cttDTOVociSpesa.setCodiceTrasco( dac.getCodiceTrasco() );
		cttDTOVociSpesa.setApplicazione( dac.getApplicazione() );
		cttDTOVociSpesa.setScadenzaPolizza( dac.getScadenzaPolizza() );
		cttDTOVociSpesa.setDataPolizza( dac.getDataPolizza() );
		cttDTOVociSpesa.setTipoPolizza( dac.getTipoPolizza() );
		cttDTOVociSpesa.setNumPolizzaFideiussione( dac.getNumPolizzaFideiussione() );
		cttDTOVociSpesa.setDesComuneIstituto( dac.getDesComuneIstituto() );
		cttDTOVociSpesa.setDesIndirizzoIstituto( dac.getDesIndirizzoIstituto() );
		cttDTOVociSpesa.setDesIstituto( dac.getDesIstituto() );
		cttDTOVociSpesa.setParAlgoritmo( dac.getParAlgoritmo() );
		cttDTOVociSpesa.setCodAlgoritmo( dac.getCodAlgoritmo() );
		cttDTOVociSpesa.setFlgFideiussione( dac.getFlgFideiussione() );
		cttDTOVociSpesa.setFlgCauzione( dac.getFlgCauzione() );
		cttDTOVociSpesa.setFlgIVA( dac.getFlgIVA() );
		cttDTOVociSpesa.setFlgDirittiRogito( dac.getFlgDirittiRogito() );
		cttDTOVociSpesa.setTipoSpeseRegistrazione( dac.getTipoSpeseRegistrazione() );
		cttDTOVociSpesa.setFlgSpeseRegistrazione( dac.getFlgSpeseRegistrazione() );
		cttDTOVociSpesa.setFlgMarcheBollo( dac.getFlgMarcheBollo() );
		cttDTOVociSpesa.setFlgDirittiFissi( dac.getFlgDirittiFissi() );
		cttDTOVociSpesa.setFlgSpesaEnte( dac.getFlgSpesaEnte() );
		cttDTOVociSpesa.setTotaleVoce( dac.getTotaleVoce() );
		cttDTOVociSpesa.setPercentualeDiApplicazione( dac.getPercentualeDiApplicazione() );
		cttDTOVociSpesa.setMoltiplicatore( dac.getMoltiplicatore() );
		cttDTOVociSpesa.setAliquota( dac.getAliquota() );
		cttDTOVociSpesa.setImportoFisso( dac.getImportoFisso() );
		cttDTOVociSpesa.setNote( dac.getNote() );
		cttDTOVociSpesa.setDes( dac.getDes() );
		cttDTOVociSpesa.setProg( dac.getProg() );
		cttDTOVociSpesa.setTipoIns( dac.getTipoIns() );
		cttDTOVociSpesa.setCod( dac.getCod() );
		// The five associations go out as lite key objects built by the static toCdtDTOPkLite, so
		// the DTO holds references to the related records rather than converted copies of them.
		cttDTOVociSpesa.setContratto( CdtMapper.toCdtDTOPkLite( dac.getContratto() ) );
		cttDTOVociSpesa.setNegozio( CdtMapper.toCdtDTOPkLite( dac.getNegozio() ) );
		cttDTOVociSpesa.setTributo( CdtMapper.toCdtDTOPkLite( dac.getTributo() ) );
		cttDTOVociSpesa.setTipoVociPag( CdtMapper.toCdtDTOPkLite( dac.getTipoVociPag() ) );
		cttDTOVociSpesa.setAn1EnteFideiussione( CdtMapper.toCdtDTOPkLite( dac.getAn1EnteFideiussione() ) );
		// Runs last, after every field has been set, and gets both the filled DTO and its source
		// entity.
		CdtMapper.resolveToString( cttDTOVociSpesa, dac );
		return cttDTOVociSpesa;
	}

	/**
	 * Array output has the same length as the input, and index i of the result always comes from
	 * index i of the input. For example, three entities with a null second element give an array
	 * of three with null at index 1.
	 */
	@Override
	public CttDTOVociSpesa[] toDTO(CttDACVociSpesa[] dacs) throws WebException {
		if ( dacs == null ) return null;
        CttDTOVociSpesa[] cttDTOVociSpesaTmp = new CttDTOVociSpesa[ dacs.length ];
		// loadUserLogCache receives the still empty result array and the whole source array once,
		// before any element is converted, so whatever it prepares is in place before each
		// per-element call reaches toCdtDTOUserLog.
		cdtMapper.loadUserLogCache( cttDTOVociSpesaTmp, dacs );
        int i = 0;
        for ( CttDACVociSpesa cttDACVociSpesa : dacs ) {
            // Each element goes through the single-entity toDTO, including its resolveProxy
            // shortcut, so this loop copies no field itself.
            cttDTOVociSpesaTmp[i] = toDTO( cttDACVociSpesa );
            i++;
        }
        return cttDTOVociSpesaTmp;
	}

	/**
	 * The list is presized to the input size and filled in iteration order; the cache load again
	 * comes before the loop.
	 */
	@Override
	public List<CttDTOVociSpesa> toDTO(List<CttDACVociSpesa> dacList) throws WebException {
		if ( dacList == null ) return null;
        List<CttDTOVociSpesa> list = new ArrayList<CttDTOVociSpesa>( dacList.size() );
		// Called with the empty result list and the source list, matching the array variant's
		// order of steps.
		cdtMapper.loadUserLogCache( list, dacList );
        for ( CttDACVociSpesa cttDACVociSpesa : dacList ) {
            list.add( toDTO( cttDACVociSpesa ) );
        }
        return list;
	}

	/**
	 * Array input with list output; otherwise the same steps as the array-to-array variant, with
	 * null elements becoming null list entries.
	 */
	@Override
	public List<CttDTOVociSpesa> toDTOList(CttDACVociSpesa[] dacs) throws WebException {
		if ( dacs == null ) return null;
        List<CttDTOVociSpesa> list = new ArrayList<CttDTOVociSpesa>( dacs.length );
		cdtMapper.loadUserLogCache( list, dacs );
        for ( CttDACVociSpesa cttDACVociSpesa : dacs ) {
            list.add( toDTO( cttDACVociSpesa ) );
        }
        return list;
	}

	/**
	 * List input with array output; the counter i matches each converted element to its input
	 * position, because the enhanced for loop gives no index.
	 */
	@Override
	public CttDTOVociSpesa[] toDTOArray(List<CttDACVociSpesa> dacList) throws WebException {
		if ( dacList == null ) return null;
        CttDTOVociSpesa[] cttDTOVociSpesaTmp = new CttDTOVociSpesa[ dacList.size() ];
		cdtMapper.loadUserLogCache( cttDTOVociSpesaTmp, dacList );
        int i = 0;
        for ( CttDACVociSpesa cttDACVociSpesa : dacList ) {
            cttDTOVociSpesaTmp[i] = toDTO( cttDACVociSpesa );
            i++;
        }
        return cttDTOVociSpesaTmp;
	}

	/**
	 * Builds an entity from a DTO; it sets the same fields that copyFieldsFromDtoToDac writes onto
	 * a caller-supplied entity, so a field added to one method needs the same line in the other.
	 */
	@Override
	public CttDACVociSpesa toDAC(CttDTOVociSpesa dto) throws WebException {
		if (dto == null) return null;
		// The target entity comes from cdtMapper.lookup for this DTO instead of a plain
		// constructor, and every setter below writes onto that returned instance.
		CttDACVociSpesa cttDACVociSpesa = cdtMapper.lookup(dto, CttDACVociSpesa.class);
        // resolveFakeProxy runs before any field is set, so the explicit copies below are written
        // after whatever it applies.
        cdtMapper.resolveFakeProxy(dto, cttDACVociSpesa);
        cttDACVociSpesa.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        cttDACVociSpesa.setPkid( dto.getPkid() );
        cttDACVociSpesa.setCRUD( dto.getCRUD() );
        cttDACVociSpesa.setDataIns( dto.getDataIns() );
        cttDACVociSpesa.setDataUpd( dto.getDataUpd() );
        // The audit user objects are resolved back to Long ids, reversing the toCdtDTOUserLog
        // mapping done in toDTO.
        cttDACVociSpesa.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        cttDACVociSpesa.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        cttDACVociSpesa.setCountUpd( dto.getCountUpd() );
        cttDACVociSpesa.setTipoIns( dto.getTipoIns() );
        cttDACVociSpesa.setCod( dto.getCod() );
        // resolve receives the lite key object and the expected entity class; its result is cast
        // to that class before it is stored, for each of the five associations.
        cttDACVociSpesa.setContratto( (CttDACContratti)  cdtMapper.resolve( dto.getContratto(), CttDACContratti.class ) );
        cttDACVociSpesa.setNegozio( (CttDACNegozi)  cdtMapper.resolve( dto.getNegozio(), CttDACNegozi.class ) );
        cttDACVociSpesa.setTributo( (CttDACTributi)  cdtMapper.resolve( dto.getTributo(), CttDACTributi.class ) );
        cttDACVociSpesa.setProg( dto.getProg() );
        cttDACVociSpesa.setDes( dto.getDes() );
        cttDACVociSpesa.setNote( dto.getNote() );
        cttDACVociSpesa.setImportoFisso( dto.getImportoFisso() );
        cttDACVociSpesa.setAliquota( dto.getAliquota() );
        cttDACVociSpesa.setMoltiplicatore( dto.getMoltiplicatore() );
        cttDACVociSpesa.setPercentualeDiApplicazione( dto.getPercentualeDiApplicazione() );
        cttDACVociSpesa.setTotaleVoce( dto.getTotaleVoce() );
        cttDACVociSpesa.setFlgDirittiFissi( dto.getFlgDirittiFissi() );
        cttDACVociSpesa.setFlgMarcheBollo( dto.getFlgMarcheBollo() );
        cttDACVociSpesa.setFlgSpeseRegistrazione( dto.getFlgSpeseRegistrazione() );
        cttDACVociSpesa.setTipoSpeseRegistrazione( dto.getTipoSpeseRegistrazione() );
        cttDACVociSpesa.setFlgDirittiRogito( dto.getFlgDirittiRogito() );
        cttDACVociSpesa.setFlgIVA( dto.getFlgIVA() );
        cttDACVociSpesa.setFlgCauzione( dto.getFlgCauzione() );
        cttDACVociSpesa.setFlgFideiussione( dto.getFlgFideiussione() );
        cttDACVociSpesa.setCodAlgoritmo( dto.getCodAlgoritmo() );
        cttDACVociSpesa.setParAlgoritmo( dto.getParAlgoritmo() );
        cttDACVociSpesa.setAn1EnteFideiussione( (An1DACAnagrafeUnica)  cdtMapper.resolve( dto.getAn1EnteFideiussione(), An1DACAnagrafeUnica.class ) );
        cttDACVociSpesa.setDesIstituto( dto.getDesIstituto() );
        cttDACVociSpesa.setDesIndirizzoIstituto( dto.getDesIndirizzoIstituto() );
        cttDACVociSpesa.setDesComuneIstituto( dto.getDesComuneIstituto() );
        cttDACVociSpesa.setNumPolizzaFideiussione( dto.getNumPolizzaFideiussione() );
        cttDACVociSpesa.setTipoPolizza( dto.getTipoPolizza() );
        cttDACVociSpesa.setDataPolizza( dto.getDataPolizza() );
        cttDACVociSpesa.setScadenzaPolizza( dto.getScadenzaPolizza() );
        cttDACVociSpesa.setApplicazione( dto.getApplicazione() );
        cttDACVociSpesa.setCodiceTrasco( dto.getCodiceTrasco() );
        cttDACVociSpesa.setCustomData( dto.getCustomData() );
        cttDACVociSpesa.setFlgSpesaEnte( dto.getFlgSpesaEnte() );
        cttDACVociSpesa.setTipoVociPag( (PagDACTipoVoci)  cdtMapper.resolve( dto.getTipoVociPag(), PagDACTipoVoci.class ) );
        // Runs after every field copy, including the countUpd set earlier, with both the DTO and
        // the filled entity.
        CdtMapper.resolveCountUpd( dto, cttDACVociSpesa );
        return cttDACVociSpesa;
	}

	/**
	 * The reverse conversions do not call loadUserLogCache; each element simply goes through
	 * toDAC, and a null DTO gives a null slot at the same index.
	 */
	@Override
	public CttDACVociSpesa[] toDAC(CttDTOVociSpesa[] dtos) throws WebException {
		if (dtos == null) return null;
        CttDACVociSpesa[] cttDACVociSpesaTmp = new CttDACVociSpesa[ dtos.length ];
        int i = 0;
        for ( CttDTOVociSpesa cttDTOVociSpesa : dtos ) {
            cttDACVociSpesaTmp[i] = toDAC( cttDTOVociSpesa );
            i++;
        }
        return cttDACVociSpesaTmp;
	}

	/**
	 * Same per-element delegation as the other reverse variants, with a result list presized to
	 * the input size.
	 */
	public List<CttDACVociSpesa> toDAC(List<CttDTOVociSpesa> dtoList) throws WebException {
		if (dtoList == null) return null;
        List<CttDACVociSpesa> list = new ArrayList<CttDACVociSpesa>( dtoList.size() );
        for ( CttDTOVociSpesa cttDTOVociSpesa : dtoList ) {
            list.add( toDAC( cttDTOVociSpesa ) );
        }
        return list;
	}

	/**
	 * Converts an array of DTOs into a list of entities in input order; null elements are kept as
	 * null entries.
	 */
	@Override
	public List<CttDACVociSpesa> toDACList(CttDTOVociSpesa[] dtos) throws WebException {
		if (dtos == null) return null;
        List<CttDACVociSpesa> list = new ArrayList<CttDACVociSpesa>( dtos.length );
        for ( CttDTOVociSpesa cttDTOVociSpesa : dtos ) {
            list.add( toDAC( cttDTOVociSpesa ) );
        }
        return list;
	}

	/**
	 * The list-to-array reverse variant, where i tracks the output index for each converted
	 * element.
	 */
	@Override
	public CttDACVociSpesa[] toDACArray(List<CttDTOVociSpesa> dtoList) throws WebException {
		if (dtoList == null) return null;
        CttDACVociSpesa[] cttDACVociSpesaTmp = new CttDACVociSpesa[ dtoList.size() ];
        int i = 0;
        for ( CttDTOVociSpesa cttDTOVociSpesa : dtoList ) {
            cttDACVociSpesaTmp[i] = toDAC( cttDTOVociSpesa );
            i++;
        }
        return cttDACVociSpesaTmp;
	}

	/**
	 * Overwrites an entity the caller already holds instead of building one, and returns that same
	 * entity so calls can be chained.
	 */
	@Override
	public CttDACVociSpesa copyFieldsFromDtoToDac(CttDTOVociSpesa dto, CttDACVociSpesa dac) throws WebException {
		// When dto is null, dac is returned untouched as null. Otherwise dac is dereferenced by
		// the setters below, so the caller has to pass an existing entity.
		if (dto == null) return null;
        // As in toDAC, resolveFakeProxy is called before the field copies, here on the caller's
        // entity.
        cdtMapper.resolveFakeProxy(dto, dac);
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setTipoIns( dto.getTipoIns() );
        dac.setCod( dto.getCod() );
        dac.setContratto( (CttDACContratti)  cdtMapper.resolve( dto.getContratto(), CttDACContratti.class ) );
        dac.setNegozio( (CttDACNegozi)  cdtMapper.resolve( dto.getNegozio(), CttDACNegozi.class ) );
        dac.setTributo( (CttDACTributi)  cdtMapper.resolve( dto.getTributo(), CttDACTributi.class ) );
        dac.setProg( dto.getProg() );
        dac.setDes( dto.getDes() );
        dac.setNote( dto.getNote() );
        dac.setImportoFisso( dto.getImportoFisso() );
        dac.setAliquota( dto.getAliquota() );
        dac.setMoltiplicatore( dto.getMoltiplicatore() );
        dac.setPercentualeDiApplicazione( dto.getPercentualeDiApplicazione() );
        dac.setTotaleVoce( dto.getTotaleVoce() );
        dac.setFlgDirittiFissi( dto.getFlgDirittiFissi() );
        dac.setFlgMarcheBollo( dto.getFlgMarcheBollo() );
        dac.setFlgSpeseRegistrazione( dto.getFlgSpeseRegistrazione() );
        dac.setTipoSpeseRegistrazione( dto.getTipoSpeseRegistrazione() );
        dac.setFlgDirittiRogito( dto.getFlgDirittiRogito() );
        dac.setFlgIVA( dto.getFlgIVA() );
        dac.setFlgCauzione( dto.getFlgCauzione() );
        dac.setFlgFideiussione( dto.getFlgFideiussione() );
        dac.setCodAlgoritmo( dto.getCodAlgoritmo() );
        dac.setParAlgoritmo( dto.getParAlgoritmo() );
        dac.setAn1EnteFideiussione( (An1DACAnagrafeUnica)  cdtMapper.resolve( dto.getAn1EnteFideiussione(), An1DACAnagrafeUnica.class ) );
        dac.setDesIstituto( dto.getDesIstituto() );
        dac.setDesIndirizzoIstituto( dto.getDesIndirizzoIstituto() );
        dac.setDesComuneIstituto( dto.getDesComuneIstituto() );
        dac.setNumPolizzaFideiussione( dto.getNumPolizzaFideiussione() );
        dac.setTipoPolizza( dto.getTipoPolizza() );
        dac.setDataPolizza( dto.getDataPolizza() );
        dac.setScadenzaPolizza( dto.getScadenzaPolizza() );
        dac.setApplicazione( dto.getApplicazione() );
        dac.setCodiceTrasco( dto.getCodiceTrasco() );
        dac.setCustomData( dto.getCustomData() );
        dac.setFlgSpesaEnte( dto.getFlgSpesaEnte() );
        dac.setTipoVociPag( (PagDACTipoVoci)  cdtMapper.resolve( dto.getTipoVociPag(), PagDACTipoVoci.class ) );
        // The final step matches toDAC, so both entity-producing paths finish with the same
        // resolveCountUpd call on the filled entity.
        CdtMapper.resolveCountUpd( dto, dac );
        return dac;
	}

}
