/*
 * Converts retribution-detail records between GpxDACCaretribdett and GpxDTOCaretribdett, one at a
 * time or in batches. Each detail carries a reference to its GpxDACCaretrib, which goes toward the
 * DTO through CdtMapper.toCdtDTOPkLite and comes back through cdtMapper.resolve with
 * GpxDACCaretrib.class. The single-item toDTO and toDAC define every field rule, and the array and
 * list methods only loop over them in order. On the DTO side, each batch first calls
 * cdtMapper.loadUserLogCache on the whole source. copyFieldsFromDtoToDac writes toDAC's values
 * onto a caller-supplied DAC.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCaretribdett;
import it.saga.pubblici.personale.dac.GpxDACCaretrib;
import it.saga.pubblici.personale.dac.GpxDACCaretribdett;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCaretribdett and GpxDTOCaretribdett, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCaretribdettMapperImpl extends GpxCaretribdettMapper
{

	/**
	 * Both collaborators come from MapStruct's Mappers.getMapper when this mapper is constructed
	 * and are shared by all its methods.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * resolveProxy is consulted with the empty DTO first. If it returns an object, that object is
	 * the result, and none of the copies or resolveToString below happen.
	 */
	@Override
	public GpxDTOCaretribdett toDTO(GpxDACCaretribdett dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCaretribdett gpxDTOCaretribdett = new GpxDTOCaretribdett();
		GpxDTOCaretribdett target = cdtMapper.resolveProxy(gpxDTOCaretribdett, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCaretribdett.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCaretribdett.setCRUD(dac.getCRUD());
		gpxDTOCaretribdett.setPkid(dac.getPkid());
		gpxDTOCaretribdett.setDataIns(dac.getDataIns());
		// User ids become user-log DTOs; in batch calls, loadUserLogCache has run over all items
		// before this point.
		gpxDTOCaretribdett.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCaretribdett.setDataUpd(dac.getDataUpd());
		gpxDTOCaretribdett.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCaretribdett.setCountUpd(dac.getCountUpd());
		// The plain detail fields from codGruppo to impImporto are copied without change here and
		// in both DAC-side methods.
		gpxDTOCaretribdett.setCodGruppo(dac.getCodGruppo());
		gpxDTOCaretribdett.setCodCella(dac.getCodCella());
		gpxDTOCaretribdett.setCodTipoEle(dac.getCodTipoEle());
		gpxDTOCaretribdett.setCodKeyElemento(dac.getCodKeyElemento());
		gpxDTOCaretribdett.setQtaAnnoComp(dac.getQtaAnnoComp());
		gpxDTOCaretribdett.setDesElemento(dac.getDesElemento());
		gpxDTOCaretribdett.setImpImporto(dac.getImpImporto());
		// The parent reference is reduced through the static toCdtDTOPkLite; toDAC and
		// copyFieldsFromDtoToDac rebuild it as a GpxDACCaretrib.
		gpxDTOCaretribdett.setCaretrib(CdtMapper.toCdtDTOPkLite(dac.getCaretrib()));
		// Placed after the reference and every other setter, so it sees the full DTO.
		CdtMapper.resolveToString(gpxDTOCaretribdett, dac);
		return gpxDTOCaretribdett;
	}

	/**
	 * Keeps one slot per source element. A null element gives a null slot, so [a, null] maps to
	 * [A, null], and an empty array gives an empty array.
	 */
	@Override
	public GpxDTOCaretribdett[] toDTO(GpxDACCaretribdett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCaretribdett[] tmp = new GpxDTOCaretribdett[dacs.length];
		// Called once before the loop, while every slot of tmp is still null.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCaretribdett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Appends to a list sized to the source, keeping order and null entries.
	 */
	@Override
	public List<GpxDTOCaretribdett> toDTO(List<GpxDACCaretribdett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCaretribdett> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCaretribdett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array to list, with the same preparatory call and per-item conversion as the array form.
	 */
	@Override
	public List<GpxDTOCaretribdett> toDTOList(GpxDACCaretribdett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCaretribdett> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCaretribdett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List to array; the manual counter puts the k-th listed item in slot k.
	 */
	@Override
	public GpxDTOCaretribdett[] toDTOArray(List<GpxDACCaretribdett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCaretribdett[] tmp = new GpxDTOCaretribdett[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCaretribdett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Always creates a new DAC for a non-null DTO; no proxy shortcut or batch call applies in this
	 * direction.
	 */
	@Override
	public GpxDACCaretribdett toDAC(GpxDTOCaretribdett dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCaretribdett d = new GpxDACCaretribdett();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// resolve with Long.class maps the user-log DTOs back to ids.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodGruppo(dto.getCodGruppo());
		d.setCodCella(dto.getCodCella());
		d.setCodTipoEle(dto.getCodTipoEle());
		d.setCodKeyElemento(dto.getCodKeyElemento());
		d.setQtaAnnoComp(dto.getQtaAnnoComp());
		d.setDesElemento(dto.getDesElemento());
		d.setImpImporto(dto.getImpImporto());
		// Rebuilds the parent reference through resolve with GpxDACCaretrib.class.
		d.setCaretrib(cdtMapper.resolve(dto.getCaretrib(), GpxDACCaretrib.class));
		// Runs after every setter, including the countUpd copy above it.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Converts index by index with toDAC; nothing is called before the loop.
	 */
	@Override
	public GpxDACCaretribdett[] toDAC(GpxDTOCaretribdett[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCaretribdett[] tmp = new GpxDACCaretribdett[dtos.length];
		int i = 0;
		for (GpxDTOCaretribdett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Presized to dtos.size(); a null DTO maps to a null entry.
	 */
	@Override
	public List<GpxDACCaretribdett> toDAC(List<GpxDTOCaretribdett> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCaretribdett> list = new ArrayList<>(dtos.size());
		for (GpxDTOCaretribdett item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCaretribdett> toDACList(GpxDTOCaretribdett[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCaretribdett> list = new ArrayList<>(dtos.length);
		for (GpxDTOCaretribdett item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCaretribdett[] toDACArray(List<GpxDTOCaretribdett> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCaretribdett[] tmp = new GpxDACCaretribdett[dtos.size()];
		int i = 0;
		for (GpxDTOCaretribdett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Repeats toDAC's copies, including the parent reference, onto the caller's dac and returns
	 * it.
	 */
	@Override
	public GpxDACCaretribdett copyFieldsFromDtoToDac(GpxDTOCaretribdett dto, GpxDACCaretribdett dac) throws WebException
	{
		// A null dto returns null and leaves dac alone. A non-null dto needs a non-null dac, or
		// the first setter throws NullPointerException.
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
		dac.setCodGruppo(dto.getCodGruppo());
		dac.setCodCella(dto.getCodCella());
		dac.setCodTipoEle(dto.getCodTipoEle());
		dac.setCodKeyElemento(dto.getCodKeyElemento());
		dac.setQtaAnnoComp(dto.getQtaAnnoComp());
		dac.setDesElemento(dto.getDesElemento());
		dac.setImpImporto(dto.getImpImporto());
		dac.setCaretrib(cdtMapper.resolve(dto.getCaretrib(), GpxDACCaretrib.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
