/*
 * Converts PubDACCalcoloProp objects to PubDTOCalcoloProp objects and back, field by field, on top
 * of the abstract mapper. The single-object toDTO and toDAC do the real work; every array and list
 * overload only checks for null, allocates a result of the same size and delegates each element in
 * order. Toward DTOs, each batch overload calls cdtMapper.loadUserLogCache once with the whole
 * input before converting elements, while the DAC direction does not. copyFieldsFromDtoToDac
 * applies the same field mapping as toDAC onto a caller-supplied DAC instead of one obtained from
 * cdtMapper.lookup.
 */
package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCalcoloProp;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pubblicita.PubDACCalcoloProp;
import it.saga.pubblici.pubblicita.PubDACCalcoloSottoperiodo;
import it.saga.pubblici.tributi.TriDACDefProprieta;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PubCalcoloPropMapperImpl extends PubCalcoloPropMapper {

	/**
	 * Both collaborator mappers are obtained once per instance through MapStruct's Mappers factory
	 * at construction, not injected, and are then shared by every method.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PubDTOCalcoloProp toDTO(PubDACCalcoloProp dac) throws WebException {
		if (dac == null) {
			return null;
		}
		PubDTOCalcoloProp pubDTOCalcoloProp = new PubDTOCalcoloProp();
		// When resolveProxy returns a non-null DTO, that object is returned as it is and the
		// freshly created one is discarded without any field being copied.
		PubDTOCalcoloProp target = cdtMapper.resolveProxy(pubDTOCalcoloProp, dac);
		if (target != null) {
			return target;
		}
		pubDTOCalcoloProp.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		pubDTOCalcoloProp.setCRUD(dac.getCRUD());
		pubDTOCalcoloProp.setPkid(dac.getPkid());
		pubDTOCalcoloProp.setDataIns(dac.getDataIns());
		// User fields change shape across the mapping: the DAC value becomes a user-log DTO here,
		// and toDAC turns it back into a Long through cdtMapper.resolve.
		pubDTOCalcoloProp.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		pubDTOCalcoloProp.setDataUpd(dac.getDataUpd());
		pubDTOCalcoloProp.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		pubDTOCalcoloProp.setCountUpd(dac.getCountUpd());
		// Linked entities are reduced to lightweight key holders; the cast requires both
		// referenced objects to extend CdtDACPkBaseClass, and toDAC resolves them back to their
		// full DAC types.
		pubDTOCalcoloProp.setDefProprieta(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getDefProprieta()));
		pubDTOCalcoloProp.setSottoperiodo(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getSottoperiodo()));
		pubDTOCalcoloProp.setValoreNum(dac.getValoreNum());
		pubDTOCalcoloProp.setValoreDate(dac.getValoreDate());
		pubDTOCalcoloProp.setValoreStr(dac.getValoreStr());
		pubDTOCalcoloProp.setFlgOrigineProp(dac.getFlgOrigineProp());
		pubDTOCalcoloProp.setStrForStampa(dac.getStrForStampa());

		// Runs last, after every field is set, so it works on the fully populated DTO.
		CdtMapper.resolveToString(pubDTOCalcoloProp, (CdtDACPkBaseClass) dac);

		return pubDTOCalcoloProp;
	}

	@Override
	public PubDTOCalcoloProp[] toDTO(PubDACCalcoloProp[] dacs) throws WebException {
		if (dacs == null) {
			return null;
		}
		PubDTOCalcoloProp[] pubDTOCalcoloPropTmp = new PubDTOCalcoloProp[dacs.length];
		// Called once for the whole batch before any element is converted. Null elements map to
		// null entries, keeping positions: an input of three with a null in the middle yields
		// [dto, null, dto].
		cdtMapper.loadUserLogCache(pubDTOCalcoloPropTmp, dacs);
		int i = 0;
		for (PubDACCalcoloProp pubDACCalcoloProp : dacs) {
			pubDTOCalcoloPropTmp[i] = toDTO(pubDACCalcoloProp);
			i++;
		}
		return pubDTOCalcoloPropTmp;
	}

	@Override
	public List<PubDTOCalcoloProp> toDTO(List<PubDACCalcoloProp> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		// An empty list yields an empty list, not null; only a null list returns null.
		List<PubDTOCalcoloProp> list = new ArrayList<PubDTOCalcoloProp>(dacList.size());
		cdtMapper.loadUserLogCache(list, dacList);
		for (PubDACCalcoloProp pubDACCalcoloProp : dacList) {
			list.add(toDTO(pubDACCalcoloProp));
		}
		return list;
	}

	@Override
	public List<PubDTOCalcoloProp> toDTOList(PubDACCalcoloProp[] dacs) throws WebException {
		if (dacs == null) {
			return null;
		}
		List<PubDTOCalcoloProp> list = new ArrayList<PubDTOCalcoloProp>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (PubDACCalcoloProp pubDACCalcoloProp : dacs) {
			list.add(toDTO(pubDACCalcoloProp));
		}
		return list;
	}

	@Override
	public PubDTOCalcoloProp[] toDTOArray(List<PubDACCalcoloProp> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		PubDTOCalcoloProp[] pubDTOCalcoloPropTmp = new PubDTOCalcoloProp[dacList.size()];
		cdtMapper.loadUserLogCache(pubDTOCalcoloPropTmp, dacList);
		int i = 0;
		for (PubDACCalcoloProp pubDACCalcoloProp : dacList) {
			pubDTOCalcoloPropTmp[i] = toDTO(pubDACCalcoloProp);
			i++;
		}
		return pubDTOCalcoloPropTmp;
	}

	@Override
	public PubDACCalcoloProp toDAC(PubDTOCalcoloProp dto) throws WebException {
		if (dto == null) {
			return null;
		}
		// The target DAC comes from cdtMapper.lookup keyed on the DTO rather than from a
		// constructor, and every field below is then overwritten from the DTO.
		PubDACCalcoloProp pubDACCalcoloProp = cdtMapper.lookup(dto, PubDACCalcoloProp.class);

		// Runs before any field is copied, so the setters that follow take precedence for the
		// fields they write.
		cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) pubDACCalcoloProp);
		pubDACCalcoloProp.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		pubDACCalcoloProp.setPkid(dto.getPkid());
		pubDACCalcoloProp.setCRUD(dto.getCRUD());
		pubDACCalcoloProp.setDataIns(dto.getDataIns());
		pubDACCalcoloProp.setDataUpd(dto.getDataUpd());
		pubDACCalcoloProp.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		pubDACCalcoloProp.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		pubDACCalcoloProp.setCountUpd(dto.getCountUpd());
		pubDACCalcoloProp.setDefProprieta(cdtMapper.resolve(dto.getDefProprieta(), TriDACDefProprieta.class));
		pubDACCalcoloProp.setSottoperiodo(cdtMapper.resolve(dto.getSottoperiodo(), PubDACCalcoloSottoperiodo.class));
		pubDACCalcoloProp.setValoreNum(dto.getValoreNum());
		pubDACCalcoloProp.setValoreDate(dto.getValoreDate());
		pubDACCalcoloProp.setValoreStr(dto.getValoreStr());
		pubDACCalcoloProp.setFlgOrigineProp(dto.getFlgOrigineProp());
		pubDACCalcoloProp.setStrForStampa(dto.getStrForStampa());

		// Called after countUpd has already been copied from the DTO, so any adjustment it makes
		// is not overwritten by the plain copy above.
		CdtMapper.resolveCountUpd(dto, pubDACCalcoloProp);

		return pubDACCalcoloProp;
	}

	@Override
	public PubDACCalcoloProp[] toDAC(PubDTOCalcoloProp[] dtos) throws WebException {
		if (dtos == null) {
			return null;
		}
		// The DAC-direction batch overloads skip the user-log cache step and only delegate element
		// by element; null elements again become null entries.
		PubDACCalcoloProp[] pubDACCalcoloPropTmp = new PubDACCalcoloProp[dtos.length];
		int i = 0;
		for (PubDTOCalcoloProp pubDTOCalcoloProp : dtos) {
			pubDACCalcoloPropTmp[i] = toDAC(pubDTOCalcoloProp);
			i++;
		}
		return pubDACCalcoloPropTmp;
	}

	@Override
	public List<PubDACCalcoloProp> toDAC(List<PubDTOCalcoloProp> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		List<PubDACCalcoloProp> list = new ArrayList<PubDACCalcoloProp>(dtoList.size());
		for (PubDTOCalcoloProp pubDTOCalcoloProp : dtoList) {
			list.add(toDAC(pubDTOCalcoloProp));
		}
		return list;
	}

	@Override
	public List<PubDACCalcoloProp> toDACList(PubDTOCalcoloProp[] dtos) throws WebException {
		if (dtos == null) {
			return null;
		}
		List<PubDACCalcoloProp> list = new ArrayList<PubDACCalcoloProp>(dtos.length);
		for (PubDTOCalcoloProp pubDTOCalcoloProp : dtos) {
			list.add(toDAC(pubDTOCalcoloProp));
		}
		return list;
	}

	@Override
	public PubDACCalcoloProp[] toDACArray(List<PubDTOCalcoloProp> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		PubDACCalcoloProp[] pubDACCalcoloPropTmp = new PubDACCalcoloProp[dtoList.size()];
		int i = 0;
		for (PubDTOCalcoloProp pubDTOCalcoloProp : dtoList) {
			pubDACCalcoloPropTmp[i] = toDAC(pubDTOCalcoloProp);
			i++;
		}
		return pubDACCalcoloPropTmp;
	}

	@Override
	public PubDACCalcoloProp copyFieldsFromDtoToDac(PubDTOCalcoloProp dto, PubDACCalcoloProp dac) throws WebException {
		if (dto == null) {
			return null;
		}
		cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setDefProprieta(cdtMapper.resolve(dto.getDefProprieta(), TriDACDefProprieta.class));
		dac.setSottoperiodo(cdtMapper.resolve(dto.getSottoperiodo(), PubDACCalcoloSottoperiodo.class));
		dac.setValoreNum(dto.getValoreNum());
		dac.setValoreDate(dto.getValoreDate());
		dac.setValoreStr(dto.getValoreStr());
		dac.setFlgOrigineProp(dto.getFlgOrigineProp());
		dac.setStrForStampa(dto.getStrForStampa());

		CdtMapper.resolveCountUpd(dto, dac);

		return dac;
	}
}
