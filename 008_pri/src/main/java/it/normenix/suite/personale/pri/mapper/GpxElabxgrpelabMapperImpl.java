/*
 * Converts GpxDACElabxgrpelab links to GpxDTOElabxgrpelab links and back, either singly or as
 * arrays and lists. Each collection method returns null for a null source and maps its elements in
 * order through the single-object method. The grpelabxced side of a link is mapped in full in both
 * directions by gpxGrpelabxcedMapper. The elab side is carried only as a light key DTO going out
 * and as a GpxDACElab resolved by CdtMapper coming back. Toward DTOs, CdtMapper.resolveProxy can
 * supply the result, and the collection variants call loadUserLogCache once before looping.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOElabxgrpelab;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACElabxgrpelab;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACElabxgrpelab and GpxDTOElabxgrpelab, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxElabxgrpelabMapperImpl extends GpxElabxgrpelabMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Mappers.getMapper loads the Impl class for GpxGrpelabxcedMapper; it is the only helper used
	 * for the grpelabxced reference.
	 */
	private final GpxGrpelabxcedMapper gpxGrpelabxcedMapper = Mappers.getMapper(GpxGrpelabxcedMapper.class);

	@Override
	public GpxDTOElabxgrpelab toDTO(GpxDACElabxgrpelab dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOElabxgrpelab gpxDTOElabxgrpelab = new GpxDTOElabxgrpelab();
		// A non-null result from resolveProxy is returned unchanged, so neither grpelabxced nor
		// elab is mapped on that path.
		GpxDTOElabxgrpelab target = cdtMapper.resolveProxy(gpxDTOElabxgrpelab, dac);
		if (target != null) {
			return target;
		}
		gpxDTOElabxgrpelab.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOElabxgrpelab.setCRUD(dac.getCRUD());
		gpxDTOElabxgrpelab.setPkid(dac.getPkid());
		gpxDTOElabxgrpelab.setDataIns(dac.getDataIns());
		gpxDTOElabxgrpelab.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOElabxgrpelab.setDataUpd(dac.getDataUpd());
		gpxDTOElabxgrpelab.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOElabxgrpelab.setCountUpd(dac.getCountUpd());
		// The full nested mapping of grpelabxced runs here for each link, while elab on the next
		// line is reduced to its key by the static helper.
		gpxDTOElabxgrpelab.setGrpelabxced(gpxGrpelabxcedMapper.toDTO(dac.getGrpelabxced()));
		gpxDTOElabxgrpelab.setElab(CdtMapper.toCdtDTOPkLite(dac.getElab()));
		CdtMapper.resolveToString(gpxDTOElabxgrpelab, dac);
		return gpxDTOElabxgrpelab;
	}

	@Override
	public GpxDTOElabxgrpelab[] toDTO(GpxDACElabxgrpelab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOElabxgrpelab[] tmp = new GpxDTOElabxgrpelab[dacs.length];
		// Runs once, before any link is mapped, with the empty target and every source; an empty
		// array still comes back as an empty array.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// Slot i receives the mapping of dacs[i]; for the input [a, null, b] the result is
		// [toDTO(a), null, toDTO(b)].
		for (GpxDACElabxgrpelab item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOElabxgrpelab> toDTO(List<GpxDACElabxgrpelab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Capacity equals the source size, and the links are appended in the order they are
		// iterated.
		List<GpxDTOElabxgrpelab> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACElabxgrpelab item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOElabxgrpelab> toDTOList(GpxDACElabxgrpelab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOElabxgrpelab> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACElabxgrpelab item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOElabxgrpelab[] toDTOArray(List<GpxDACElabxgrpelab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOElabxgrpelab[] tmp = new GpxDTOElabxgrpelab[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACElabxgrpelab item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACElabxgrpelab toDAC(GpxDTOElabxgrpelab dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// No proxy check is made in this direction, so a non-null DTO always yields a new DAC.
		GpxDACElabxgrpelab d = new GpxDACElabxgrpelab();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The nested grpelabxced is rebuilt by its own mapper rather than resolved, unlike elab
		// below.
		d.setGrpelabxced(gpxGrpelabxcedMapper.toDAC(dto.getGrpelabxced()));
		// resolve receives the target class and turns elab's key DTO back into a GpxDACElab.
		d.setElab(cdtMapper.resolve(dto.getElab(), GpxDACElab.class));
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACElabxgrpelab[] toDAC(GpxDTOElabxgrpelab[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Unlike the DTO side, there is no loadUserLogCache call here, since toDAC only resolves
		// user ids back to Long.
		GpxDACElabxgrpelab[] tmp = new GpxDACElabxgrpelab[dtos.length];
		int i = 0;
		for (GpxDTOElabxgrpelab item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACElabxgrpelab> toDAC(List<GpxDTOElabxgrpelab> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACElabxgrpelab> list = new ArrayList<>(dtos.size());
		for (GpxDTOElabxgrpelab item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACElabxgrpelab> toDACList(GpxDTOElabxgrpelab[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACElabxgrpelab> list = new ArrayList<>(dtos.length);
		for (GpxDTOElabxgrpelab item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACElabxgrpelab[] toDACArray(List<GpxDTOElabxgrpelab> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACElabxgrpelab[] tmp = new GpxDACElabxgrpelab[dtos.size()];
		int i = 0;
		for (GpxDTOElabxgrpelab item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACElabxgrpelab copyFieldsFromDtoToDac(GpxDTOElabxgrpelab dto, GpxDACElabxgrpelab dac) throws WebException
	{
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
		dac.setGrpelabxced(gpxGrpelabxcedMapper.toDAC(dto.getGrpelabxced()));
		dac.setElab(cdtMapper.resolve(dto.getElab(), GpxDACElab.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
