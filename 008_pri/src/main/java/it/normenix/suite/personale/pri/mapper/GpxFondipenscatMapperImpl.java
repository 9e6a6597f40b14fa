/*
 * Converts a pension fund category between its data-access and transfer forms, together with its
 * nested registrations, which go to GpxFondipensregMapper. The link up to the owning fund only
 * ever travels as a reference: a lite key in toDTO, and resolve with GpxDACFondipens in toDAC and
 * copyFieldsFromDtoToDac. toDTO returns the resolveProxy result when it is non-null and otherwise
 * fills the object field by field. The array and list methods map each element through the
 * single-object methods and keep order and null entries.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACFondipens;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACFondipenscat and GpxDTOFondipenscat, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxFondipenscatMapperImpl extends GpxFondipenscatMapper
{

	/**
	 * Serves proxy resolution, user-log conversion, reference resolution and the batch call before
	 * the read-direction loops.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Converts the nested registration collection both ways; it is the only child mapper this
	 * class calls.
	 */
	private final GpxFondipensregMapper gpxFondipensregMapper = Mappers.getMapper(GpxFondipensregMapper.class);

	/**
	 * A non-null resolveProxy result is returned in place of the new object, with no field copied
	 * onto it.
	 */
	@Override
	public GpxDTOFondipenscat toDTO(GpxDACFondipenscat dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOFondipenscat gpxDTOFondipenscat = new GpxDTOFondipenscat();
		GpxDTOFondipenscat target = cdtMapper.resolveProxy(gpxDTOFondipenscat, dac);
		if (target != null) {
			return target;
		}
		gpxDTOFondipenscat.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOFondipenscat.setCRUD(dac.getCRUD());
		gpxDTOFondipenscat.setPkid(dac.getPkid());
		gpxDTOFondipenscat.setDataIns(dac.getDataIns());
		// User ids go through toCdtDTOUserLog here and back through resolve(..., Long.class) in
		// the write direction.
		gpxDTOFondipenscat.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOFondipenscat.setDataUpd(dac.getDataUpd());
		gpxDTOFondipenscat.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOFondipenscat.setCountUpd(dac.getCountUpd());
		// The owning fund leaves as a lite key only, which keeps a fund-to-category conversion
		// from calling back into the fund mapper.
		gpxDTOFondipenscat.setFondipens(CdtMapper.toCdtDTOPkLite(dac.getFondipens()));
		gpxDTOFondipenscat.setCodCategoria(dac.getCodCategoria());
		gpxDTOFondipenscat.setDesCategoria(dac.getDesCategoria());
		// Registrations are converted in full by the registration mapper, whose own back link to
		// this category is again a lite key only.
		gpxDTOFondipenscat.setArrayFondipensreg(gpxFondipensregMapper.toDTO(dac.getArrayFondipensreg()));
		// Last step, after the nested registrations are in place.
		CdtMapper.resolveToString(gpxDTOFondipenscat, dac);
		return gpxDTOFondipenscat;
	}

	/**
	 * Same length as the source; a null element gives a null entry, and the batch call runs once
	 * before any element.
	 */
	@Override
	public GpxDTOFondipenscat[] toDTO(GpxDACFondipenscat[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFondipenscat[] tmp = new GpxDTOFondipenscat[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFondipenscat item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form, sized to dacs.size(), keeping the source order.
	 */
	@Override
	public List<GpxDTOFondipenscat> toDTO(List<GpxDACFondipenscat> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFondipenscat> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFondipenscat item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array source, list result; batch call, then toDTO per element.
	 */
	@Override
	public List<GpxDTOFondipenscat> toDTOList(GpxDACFondipenscat[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFondipenscat> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFondipenscat item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List source, array result; i keeps each result at its source index.
	 */
	@Override
	public GpxDTOFondipenscat[] toDTOArray(List<GpxDACFondipenscat> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFondipenscat[] tmp = new GpxDTOFondipenscat[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFondipenscat item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * No proxy check in this direction; the fund key is resolved to GpxDACFondipens and the
	 * registrations are rebuilt as entities.
	 */
	@Override
	public GpxDACFondipenscat toDAC(GpxDTOFondipenscat dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACFondipenscat d = new GpxDACFondipenscat();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setFondipens(cdtMapper.resolve(dto.getFondipens(), GpxDACFondipens.class));
		d.setCodCategoria(dto.getCodCategoria());
		d.setDesCategoria(dto.getDesCategoria());
		// A null registration collection stays null, since the registration mapper returns null
		// for null collections.
		d.setArrayFondipensreg(gpxFondipensregMapper.toDAC(dto.getArrayFondipensreg()));
		// Runs after every field, countUpd included, so nothing it writes on d is overwritten.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Write-direction array form with no batch call; nulls stay null at their index.
	 */
	@Override
	public GpxDACFondipenscat[] toDAC(GpxDTOFondipenscat[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACFondipenscat[] tmp = new GpxDACFondipenscat[dtos.length];
		int i = 0;
		for (GpxDTOFondipenscat item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form of the method above, sized to dtos.size().
	 */
	@Override
	public List<GpxDACFondipenscat> toDAC(List<GpxDTOFondipenscat> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFondipenscat> list = new ArrayList<>(dtos.size());
		for (GpxDTOFondipenscat item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array source, list result, converted in index order.
	 */
	@Override
	public List<GpxDACFondipenscat> toDACList(GpxDTOFondipenscat[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFondipenscat> list = new ArrayList<>(dtos.length);
		for (GpxDTOFondipenscat item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List source, array result of the same size.
	 */
	@Override
	public GpxDACFondipenscat[] toDACArray(List<GpxDTOFondipenscat> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACFondipenscat[] tmp = new GpxDACFondipenscat[dtos.size()];
		int i = 0;
		for (GpxDTOFondipenscat item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the given entity in place; a null dto returns null with dac untouched, and a non-null
	 * dto needs a non-null dac.
	 */
	@Override
	public GpxDACFondipenscat copyFieldsFromDtoToDac(GpxDTOFondipenscat dto, GpxDACFondipenscat dac) throws WebException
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
		dac.setFondipens(cdtMapper.resolve(dto.getFondipens(), GpxDACFondipens.class));
		dac.setCodCategoria(dto.getCodCategoria());
		dac.setDesCategoria(dto.getDesCategoria());
		// The registrations are replaced by a newly built collection rather than merged into the
		// entity's existing one.
		dac.setArrayFondipensreg(gpxFondipensregMapper.toDAC(dto.getArrayFondipensreg()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
