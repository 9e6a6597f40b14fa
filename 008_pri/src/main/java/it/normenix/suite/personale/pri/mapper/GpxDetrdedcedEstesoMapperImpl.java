/*
 * Converts rows of GpxDACDetrdedced to and from the extended GpxDTODetrdedcedEsteso, one at a time
 * or as arrays and lists. Toward the DTO, the single day count qtaGg is duplicated into two DTO
 * fields, while fisced is never set. Toward the DAC, only qtaTotGg is read back, so the grid copy
 * is one-way. Collection methods keep input order and delegate each element to toDTO or toDAC; the
 * DTO-bound ones load the user-log cache first.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODetrdedcedEsteso;
import it.saga.pubblici.personale.dac.GpxDACDetrdedced;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACDetrdedced and GpxDTODetrdedcedEsteso, in the form of the generated ones: the days it counts, in the total and in the pay slip's grid; null in, null out;
 * lists and arrays keep their order.
 */
public class GpxDetrdedcedEstesoMapperImpl extends GpxDetrdedcedEstesoMapper
{

	/**
	 * Both helpers are created through MapStruct's Mappers factory when the instance is built, and
	 * every method shares them.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTODetrdedcedEsteso toDTO(GpxDACDetrdedced dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		// The DTO is created first because resolveProxy needs it as an argument.
		GpxDTODetrdedcedEsteso gpxDTO = new GpxDTODetrdedcedEsteso();
		GpxDTODetrdedcedEsteso target = cdtMapper.resolveProxy(gpxDTO, dac);
		// A proxy result returned by resolveProxy short-circuits everything: no copies, and no
		// resolveToString call.
		if (target != null) {
			return target;
		}
		gpxDTO.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTO.setCRUD(dac.getCRUD());
		gpxDTO.setPkid(dac.getPkid());
		gpxDTO.setDataIns(dac.getDataIns());
		// Audit user ids become CdtDTOUserLog objects; toDAC resolves them back to Long.
		gpxDTO.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTO.setDataUpd(dac.getDataUpd());
		gpxDTO.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTO.setCountUpd(dac.getCountUpd());
		gpxDTO.setDesNaturaone(dac.getDesNaturaone());
		gpxDTO.setImpImporto(dac.getImpImporto());
		// The same day count feeds both fields. For example, qtaGg 12 sets qtaTotGg to 12 and
		// qtaForGridCed to 12. fisced is left untouched.
		gpxDTO.setQtaTotGg(dac.getQtaGg());
		gpxDTO.setQtaForGridCed(dac.getQtaGg());
		// This runs after every setter, so it receives the fully filled DTO.
		CdtMapper.resolveToString(gpxDTO, dac);
		return gpxDTO;
	}

	@Override
	public GpxDTODetrdedcedEsteso[] toDTO(GpxDACDetrdedced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODetrdedcedEsteso[] tmp = new GpxDTODetrdedcedEsteso[dacs.length];
		// The cache is loaded with the empty target array and all sources before any element is
		// converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// Output index i comes from input element i. A null element maps to null, and an empty
		// input gives an empty array.
		for (GpxDACDetrdedced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTODetrdedcedEsteso> toDTO(List<GpxDACDetrdedced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTODetrdedcedEsteso> list = new ArrayList<>(dacs.size());
		// The cache is loaded with the empty list before the loop adds anything.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDetrdedced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTODetrdedcedEsteso> toDTOList(GpxDACDetrdedced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTODetrdedcedEsteso> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDetrdedced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTODetrdedcedEsteso[] toDTOArray(List<GpxDACDetrdedced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODetrdedcedEsteso[] tmp = new GpxDTODetrdedcedEsteso[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACDetrdedced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACDetrdedced toDAC(GpxDTODetrdedcedEsteso dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC is built every time; there is no proxy step in this direction.
		GpxDACDetrdedced d = new GpxDACDetrdedced();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDesNaturaone(dto.getDesNaturaone());
		d.setImpImporto(dto.getImpImporto());
		// Only qtaTotGg is read back. With qtaTotGg 12 and qtaForGridCed 5, the DAC gets qtaGg 12,
		// and the grid value is lost.
		d.setQtaGg(dto.getQtaTotGg());
		// This runs after all copies, countUpd included, so its writes are final.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACDetrdedced[] toDAC(GpxDTODetrdedcedEsteso[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No cache is loaded when converting to DAC. Elements are converted in order, and null
		// entries stay null.
		GpxDACDetrdedced[] tmp = new GpxDACDetrdedced[dtos.length];
		int i = 0;
		for (GpxDTODetrdedcedEsteso item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACDetrdedced> toDAC(List<GpxDTODetrdedcedEsteso> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDetrdedced> list = new ArrayList<>(dtos.size());
		for (GpxDTODetrdedcedEsteso item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACDetrdedced> toDACList(GpxDTODetrdedcedEsteso[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDetrdedced> list = new ArrayList<>(dtos.length);
		for (GpxDTODetrdedcedEsteso item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACDetrdedced[] toDACArray(List<GpxDTODetrdedcedEsteso> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACDetrdedced[] tmp = new GpxDACDetrdedced[dtos.size()];
		int i = 0;
		for (GpxDTODetrdedcedEsteso item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACDetrdedced copyFieldsFromDtoToDac(GpxDTODetrdedcedEsteso dto, GpxDACDetrdedced dac) throws WebException
	{
		// When dto is non-null, dac must be non-null; otherwise the first setter throws a
		// NullPointerException.
		if (dto == null) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setDesNaturaone(dto.getDesNaturaone());
		dac.setImpImporto(dto.getImpImporto());
		// As in toDAC, qtaGg is taken only from qtaTotGg; qtaForGridCed has no effect on the DAC.
		dac.setQtaGg(dto.getQtaTotGg());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
