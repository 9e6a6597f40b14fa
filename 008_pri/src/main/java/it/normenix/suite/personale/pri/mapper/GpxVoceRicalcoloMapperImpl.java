/*
 * Converts voce records between GpxDACVoce and GpxDTOVoceRicalcolo, either one object at a time or
 * in arrays and lists. Each collection method returns null for a null input and sizes its output
 * to match the input. It then maps every element through the single-object toDTO or toDAC, keeping
 * the same order, so a null element stays null at the same index. In the DTO direction the object
 * is first offered to cdtMapper.resolveProxy, and fields are copied only when that call returns
 * null. User ids leave as CdtDTOUserLog values and come back as Long through cdtMapper.resolve.
 */
package it.normenix.suite.personale.pri.mapper;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoceRicalcolo;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;
/**
 * Concrete mapper for GpxDACVoce and GpxDTOVoceRicalcolo, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxVoceRicalcoloMapperImpl extends GpxVoceRicalcoloMapper
{
	/**
	 * Both helpers come from MapStruct's Mappers factory while this object is being constructed,
	 * not from injection. Every method below reads them.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOVoceRicalcolo toDTO(GpxDACVoce dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOVoceRicalcolo dto = new GpxDTOVoceRicalcolo();
		// A non-null result here replaces the whole mapping: it is returned as it is, the fresh
		// dto is thrown away and none of the copies below run.
		GpxDTOVoceRicalcolo target = cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		dto.setNumVoce(dac.getNumVoce());
		dto.setDesVoce(dac.getDesVoce());
		dto.setFlgSelez(dac.getFlgSelez());
		// Runs after every setter above, so it works on a DTO already filled from dac.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public GpxDTOVoceRicalcolo[] toDTO(GpxDACVoce[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVoceRicalcolo[] tmp = new GpxDTOVoceRicalcolo[dacs.length];
		// Called once with the still-empty output and all the sources, before any per-item toDTO
		// and its toCdtDTOUserLog calls. Example: three DACs with a null in the middle give an
		// array of length 3 whose index 1 is null.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACVoce item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOVoceRicalcolo> toDTO(List<GpxDACVoce> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVoceRicalcolo> tmp = new ArrayList<>(dacs.size());
		// Same step as in the array form, done before the loop. An empty input list yields an
		// empty list, not null.
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACVoce item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDTOVoceRicalcolo> toDTOList(GpxDACVoce[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVoceRicalcolo> tmp = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACVoce item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public GpxDTOVoceRicalcolo[] toDTOArray(List<GpxDACVoce> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVoceRicalcolo[] tmp = new GpxDTOVoceRicalcolo[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACVoce item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVoce toDAC(GpxDTOVoceRicalcolo dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// There is no proxy check in this direction, so a new DAC is always built. The
		// CdtDTOUserLog values are turned back into Long ids by cdtMapper.resolve.
		GpxDACVoce d = new GpxDACVoce();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setNumVoce(dto.getNumVoce());
		d.setDesVoce(dto.getDesVoce());
		d.setFlgSelez(dto.getFlgSelez());
		// Placed after setCountUpd, so it acts on the countUpd already copied from dto.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACVoce[] toDAC(GpxDTOVoceRicalcolo[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DAC-bound collection methods skip loadUserLogCache and only loop over toDAC.
		GpxDACVoce[] tmp = new GpxDACVoce[dtos.length];
		int i = 0;
		for (GpxDTOVoceRicalcolo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACVoce> toDAC(List<GpxDTOVoceRicalcolo> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVoce> tmp = new ArrayList<>(dtos.size());
		for (GpxDTOVoceRicalcolo item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDACVoce> toDACList(GpxDTOVoceRicalcolo[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVoce> tmp = new ArrayList<>(dtos.length);
		for (GpxDTOVoceRicalcolo item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public GpxDACVoce[] toDACArray(List<GpxDTOVoceRicalcolo> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACVoce[] tmp = new GpxDACVoce[dtos.size()];
		int i = 0;
		for (GpxDTOVoceRicalcolo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes into the caller's dac and returns that same instance. A null dto returns null and
	 * leaves dac unchanged. A null dac with a non-null dto fails with a NullPointerException at
	 * the first setter.
	 */
	@Override
	public GpxDACVoce copyFieldsFromDtoToDac(GpxDTOVoceRicalcolo dto, GpxDACVoce dac) throws WebException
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
		dac.setNumVoce(dto.getNumVoce());
		dac.setDesVoce(dto.getDesVoce());
		dac.setFlgSelez(dto.getFlgSelez());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

