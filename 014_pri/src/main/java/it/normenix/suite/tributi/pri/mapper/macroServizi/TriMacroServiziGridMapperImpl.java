/*
 * Converts macro-service records (TriDACMacroServizi) to and from the rows of their grid
 * (TriDTOMacroServiziGrid), one at a time or in arrays and lists. Every batch method sends each
 * element through the single-item toDTO or toDAC, so the field rules sit in those two methods and
 * in copyFieldsFromDtoToDac, which writes the same fields into an existing record. In the DTO
 * direction each batch calls cdtMapper.loadUserLogCache once before converting any element; the
 * DAC direction has no such step. The two helper mappers are fetched once per instance and shared
 * by all its methods.
 */
package it.normenix.suite.tributi.pri.mapper.macroServizi;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.macroServizi.TriDTOMacroServiziGrid;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.tributi.egov.TriDACMacroServizi;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACMacroServizi and TriDTOMacroServiziGrid, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriMacroServiziGridMapperImpl extends TriMacroServiziGridMapper
{

	/**
	 * Fetched through the MapStruct factory, which looks up the CdtMapper implementation. It
	 * serves proxy resolution, user-log conversion and the resolution of DTO references back to
	 * entities.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TriDTOMacroServiziGrid toDTO(TriDACMacroServizi dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOMacroServiziGrid triDTOMacroServiziGrid = new TriDTOMacroServiziGrid();
		// The fresh DTO is passed in before any field is set. When resolveProxy answers non-null,
		// that object is returned as it is, no field below is copied, and the fresh DTO is
		// dropped.
		TriDTOMacroServiziGrid target = cdtMapper.resolveProxy(triDTOMacroServiziGrid, dac);
		if (target != null) {
			return target;
		}
		// Messages go through MsgMessagesMapper. The insert and update user ids become user-log
		// DTOs through the instance mapper, while causale becomes a lite key reference through a
		// static CdtMapper call.
		triDTOMacroServiziGrid.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOMacroServiziGrid.setCRUD(dac.getCRUD());
		triDTOMacroServiziGrid.setPkid(dac.getPkid());
		triDTOMacroServiziGrid.setDataIns(dac.getDataIns());
		triDTOMacroServiziGrid.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOMacroServiziGrid.setDataUpd(dac.getDataUpd());
		triDTOMacroServiziGrid.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOMacroServiziGrid.setCountUpd(dac.getCountUpd());
		triDTOMacroServiziGrid.setCod(dac.getCod());
		triDTOMacroServiziGrid.setDes(dac.getDes());
		triDTOMacroServiziGrid.setCausale(CdtMapper.toCdtDTOPkLite(dac.getCausale()));
		// Called after every field is set, so it sees the fully populated row.
		CdtMapper.resolveToString(triDTOMacroServiziGrid, dac);
		return triDTOMacroServiziGrid;
	}

	@Override
	public TriDTOMacroServiziGrid[] toDTO(TriDACMacroServizi[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOMacroServiziGrid[] tmp = new TriDTOMacroServiziGrid[dacs.length];
		// Called once with the still all-null array and the whole source, before the loop fills
		// tmp. Because toDTO maps null to null, an input of [a, null, b] gives [A, null, B] with
		// length 3, and an empty input gives an empty array.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACMacroServizi item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTOMacroServiziGrid> toDTO(List<TriDACMacroServizi> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Same steps as the array form. The list is still empty when loadUserLogCache receives it,
		// and each source element, null included, adds exactly one entry in source order.
		List<TriDTOMacroServiziGrid> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACMacroServizi item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTOMacroServiziGrid> toDTOList(TriDACMacroServizi[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOMacroServiziGrid> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACMacroServizi item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTOMacroServiziGrid[] toDTOArray(List<TriDACMacroServizi> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// List-to-array form: i follows the list's iteration order, so slot k holds the conversion
		// of element k.
		TriDTOMacroServiziGrid[] tmp = new TriDTOMacroServiziGrid[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACMacroServizi item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACMacroServizi toDAC(TriDTOMacroServiziGrid dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new record is created on each call, so fields not set below keep the defaults of
		// TriDACMacroServizi. cdtMapper.resolve turns the user references back into Long ids and
		// causale into a PagDACCausali, the reverse of the conversions in toDTO.
		TriDACMacroServizi d = new TriDACMacroServizi();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCod(dto.getCod());
		d.setDes(dto.getDes());
		d.setCausale(cdtMapper.resolve(dto.getCausale(), PagDACCausali.class));
		// Called last, after setCountUpd has copied the DTO value, so anything it sets on countUpd
		// is not overwritten by that plain copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public TriDACMacroServizi[] toDAC(TriDTOMacroServiziGrid[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// There is no loadUserLogCache step here. Each element is converted on its own, and a null
		// element leaves a null slot at the same index.
		TriDACMacroServizi[] tmp = new TriDACMacroServizi[dtos.length];
		int i = 0;
		for (TriDTOMacroServiziGrid item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACMacroServizi> toDAC(List<TriDTOMacroServiziGrid> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACMacroServizi> list = new ArrayList<>(dtos.size());
		for (TriDTOMacroServiziGrid item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACMacroServizi> toDACList(TriDTOMacroServiziGrid[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACMacroServizi> list = new ArrayList<>(dtos.length);
		for (TriDTOMacroServiziGrid item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACMacroServizi[] toDACArray(List<TriDTOMacroServiziGrid> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACMacroServizi[] tmp = new TriDACMacroServizi[dtos.size()];
		int i = 0;
		for (TriDTOMacroServiziGrid item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACMacroServizi copyFieldsFromDtoToDac(TriDTOMacroServiziGrid dto, TriDACMacroServizi dac) throws WebException
	{
		// Returns null when dto is null, whereas the rimborsi grid mappers return the given dac.
		// When dto is not null, dac must not be null either, or the first setter throws
		// NullPointerException.
		if (dto == null) {
			return null;
		}
		// Writes the same fields as toDAC into the caller's record. Fields this method does not
		// touch keep their current values, and the object returned is the one passed in.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCod(dto.getCod());
		dac.setDes(dto.getDes());
		dac.setCausale(cdtMapper.resolve(dto.getCausale(), PagDACCausali.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
