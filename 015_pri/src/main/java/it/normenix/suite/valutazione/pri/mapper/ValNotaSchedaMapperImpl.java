/*
 * Converts between ValDACNotaScheda and ValDTONotaScheda in both directions, singly or as arrays
 * and lists, and copies DTO values into an existing DAC. Each collection method maps every element
 * through the matching single-element method, keeping input order and size, and a null input gives
 * null. The DAC-to-DTO direction first asks cdtMapper for an already resolved instance before
 * filling any field. Its collection forms call loadUserLogCache once on the whole input before
 * mapping elements. Nested evaluation sheets go through ValValutazioneSchedaMapper, while user ids
 * and the note type go through cdtMapper.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.valutazione.pri.dto.ValDTONotaScheda;
import it.saga.pubblici.valutazione.dac.ValDACNotaScheda;
import it.saga.pubblici.valutazione.dac.ValDACTipoNotaScheda;
import it.saga.pubblici.valutazione.dac.ValDACValutazioneScheda;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ValNotaSchedaMapperImpl extends ValNotaSchedaMapper {

	/**
	 * Obtained through MapStruct's Mappers.getMapper and used by every method below for proxy
	 * lookup, user-id conversion and entity resolution.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Handles the nested ValutazioneScheda object in toDTO, toDAC and copyFieldsFromDtoToDac.
	 */
	private final ValValutazioneSchedaMapper valValutazioneSchedaMapper = Mappers.getMapper(ValValutazioneSchedaMapper.class);

	@Override
	public ValDTONotaScheda toDTO(ValDACNotaScheda dac) throws WebException {
		if(dac==null) {
			return null;
		}
		// The empty DTO is created before resolveProxy because that call receives it; when a
		// resolved instance comes back, this new object is dropped unfilled.
		ValDTONotaScheda valDTONotaScheda = new ValDTONotaScheda();
		// Return the instance already resolved for this object, if there is one
		ValDTONotaScheda target = cdtMapper.resolveProxy(valDTONotaScheda, dac);
		if (target != null) {
			return target;
		}

		valDTONotaScheda.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		valDTONotaScheda.setCRUD(dac.getCRUD());
		valDTONotaScheda.setPkid(dac.getPkid());
		valDTONotaScheda.setDataIns(dac.getDataIns());
		// User ids become user-log DTOs through cdtMapper, and toDAC turns them back into Long
		// with resolve.
		valDTONotaScheda.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		valDTONotaScheda.setDataUpd(dac.getDataUpd());
		valDTONotaScheda.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		valDTONotaScheda.setCountUpd(dac.getCountUpd());
		valDTONotaScheda.setValutazioneScheda(valValutazioneSchedaMapper.toDTO(dac.getValutazioneScheda()));
		// The note type is reduced to a lite primary-key DTO by the static CdtMapper method, and
		// toDAC resolves it back to ValDACTipoNotaScheda.
		valDTONotaScheda.setTipoNotaScheda(CdtMapper.toCdtDTOPkLite(dac.getTipoNotaScheda()));
		valDTONotaScheda.setDes(dac.getDes());
		valDTONotaScheda.setDesLn1(dac.getDesLn1());
		valDTONotaScheda.setDesLn2(dac.getDesLn2());
		valDTONotaScheda.setQtaOrdine(dac.getQtaOrdine());
		return valDTONotaScheda;
	}

	@Override
	public ValDTONotaScheda[] toDTO(ValDACNotaScheda[] dacs) throws WebException {
		if(dacs==null) {
			return null;
		}
		int i = 0;
		ValDTONotaScheda[] valDTONotaSchedaTmp = new ValDTONotaScheda[dacs.length];
		// Called once with the empty target and the full source before the loop, so the cache is
		// loaded before toDTO converts any element's user ids.
		cdtMapper.loadUserLogCache(valDTONotaSchedaTmp, dacs);
		for ( ValDACNotaScheda _valDACNotaScheda : dacs ) {
			// A null element maps to null, so the result keeps the same length and positions; an
			// empty array yields an empty array.
			valDTONotaSchedaTmp[i] = toDTO( _valDACNotaScheda );
			i++;
		}
		return valDTONotaSchedaTmp;
	}

	@Override
	public List<ValDTONotaScheda> toDTO(List<ValDACNotaScheda> dacs) throws WebException {
		if(dacs==null) {
			return null;
		}
		List<ValDTONotaScheda> list = new ArrayList<ValDTONotaScheda>(dacs.size());
		// As in the array form, the cache is loaded once for the whole list before the per-element
		// mapping.
		cdtMapper.loadUserLogCache(list, dacs);
		for ( ValDACNotaScheda _valDACNotaScheda : dacs ) {
			list.add( toDTO( _valDACNotaScheda ) );
		}
		return list;
	}

	@Override
	public List<ValDTONotaScheda> toDTOList(ValDACNotaScheda[] dacs) throws WebException {
		if(dacs==null) {
			return null;
		}
		List<ValDTONotaScheda> list = new ArrayList<ValDTONotaScheda>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for ( ValDACNotaScheda _valDACNotaScheda : dacs ) {
			list.add( toDTO( _valDACNotaScheda ) );
		}
		return list;
	}

	@Override
	public ValDTONotaScheda[] toDTOArray(List<ValDACNotaScheda> dacList) throws WebException {
		if(dacList==null) {
			return null;
		}
		int i = 0;
		ValDTONotaScheda[] valDTONotaSchedaTmp = new ValDTONotaScheda[dacList.size()];
		cdtMapper.loadUserLogCache(valDTONotaSchedaTmp, dacList);
		for ( ValDACNotaScheda _valDACNotaScheda : dacList ) {
			valDTONotaSchedaTmp[i] = toDTO( _valDACNotaScheda );
			i++;
		}
		return valDTONotaSchedaTmp;
	}

	@Override
	public ValDACNotaScheda toDAC(ValDTONotaScheda dto) throws WebException {
		if(dto==null) {
			return null;
		}
		ValDACNotaScheda valDACNotaScheda = new ValDACNotaScheda();
		valDACNotaScheda.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		valDACNotaScheda.setPkid(dto.getPkid());
		valDACNotaScheda.setCRUD(dto.getCRUD());
		valDACNotaScheda.setDataIns(dto.getDataIns());
		valDACNotaScheda.setDataUpd(dto.getDataUpd());
		valDACNotaScheda.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(),Long.class));
		valDACNotaScheda.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(),Long.class));
		valDACNotaScheda.setCountUpd(dto.getCountUpd());
		valDACNotaScheda.setValutazioneScheda(valValutazioneSchedaMapper.toDAC(dto.getValutazioneScheda()));
		valDACNotaScheda.setTipoNotaScheda(cdtMapper.resolve(dto.getTipoNotaScheda(),ValDACTipoNotaScheda.class));
		valDACNotaScheda.setDes(dto.getDes());
		valDACNotaScheda.setDesLn1(dto.getDesLn1());
		valDACNotaScheda.setDesLn2(dto.getDesLn2());
		valDACNotaScheda.setQtaOrdine(dto.getQtaOrdine());
		return valDACNotaScheda;
	}

	@Override
	public ValDACNotaScheda[] toDAC(ValDTONotaScheda[] dtos) throws WebException {
		if(dtos==null) {
			return null;
		}
		int i = 0;
		ValDACNotaScheda[] valDACNotaSchedaTmp = new ValDACNotaScheda[dtos.length];
		// No cache is preloaded in this direction; each element, null included, goes through toDAC
		// in order.
		for ( ValDTONotaScheda _valDTONotaScheda : dtos ) {
			valDACNotaSchedaTmp[i] = toDAC( _valDTONotaScheda );
			i++;
		}
		return valDACNotaSchedaTmp;
	}

	@Override
	public List<ValDACNotaScheda> toDAC(List<ValDTONotaScheda> dtos) throws WebException {
		if(dtos==null) {
			return null;
		}
		List<ValDACNotaScheda> list = new ArrayList<ValDACNotaScheda>(dtos.size());
		for ( ValDTONotaScheda _valDTONotaScheda : dtos ) {
			list.add( toDAC( _valDTONotaScheda ) );
		}
		return list;
	}

	@Override
	public List<ValDACNotaScheda> toDACList(ValDTONotaScheda[] dtos) throws WebException {
		if(dtos==null) {
			return null;
		}
		List<ValDACNotaScheda> list = new ArrayList<ValDACNotaScheda>(dtos.length);
		for ( ValDTONotaScheda _valDTONotaScheda : dtos ) {
			list.add( toDAC( _valDTONotaScheda ) );
		}
		return list;
	}

	@Override
	public ValDACNotaScheda[] toDACArray(List<ValDTONotaScheda> dtos) throws WebException {
		if(dtos==null) {
			return null;
		}
		int i = 0;
		ValDACNotaScheda[] valDACNotaSchedaTmp = new ValDACNotaScheda[dtos.size()];
		for ( ValDTONotaScheda _valDTONotaScheda : dtos ) {
			valDACNotaSchedaTmp[i] = toDAC( _valDTONotaScheda );
			i++;
		}
		return valDACNotaSchedaTmp;
	}

	@Override
	public ValDACNotaScheda copyFieldsFromDtoToDac(ValDTONotaScheda dto, ValDACNotaScheda dac) throws WebException {
		if(dto==null) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(),Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(),Long.class));
		dac.setCountUpd(dto.getCountUpd());
		// The nested sheet is updated in place, creating an empty ValDACValutazioneScheda first if
		// dac had none, so an existing nested object keeps its identity; a null DTO sheet clears
		// it.
		if ( dto.getValutazioneScheda() != null ) {
			if ( dac.getValutazioneScheda() == null ) {
				dac.setValutazioneScheda(new ValDACValutazioneScheda());
			}
			valValutazioneSchedaMapper.copyFieldsFromDtoToDac(dto.getValutazioneScheda(), dac.getValutazioneScheda());
		}
		else {
			dac.setValutazioneScheda(null);
		}
		dac.setTipoNotaScheda(cdtMapper.resolve(dto.getTipoNotaScheda(),ValDACTipoNotaScheda.class));
		dac.setDes(dto.getDes());
		dac.setDesLn1(dto.getDesLn1());
		dac.setDesLn2(dto.getDesLn2());
		dac.setQtaOrdine(dto.getQtaOrdine());
		return dac;
	}
}
