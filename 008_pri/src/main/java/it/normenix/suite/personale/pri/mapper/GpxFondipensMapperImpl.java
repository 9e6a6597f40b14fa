/*
 * Converts a pension fund between its data-access and transfer forms, together with its
 * categories, which go to GpxFondipenscatMapper and from there to GpxFondipensregMapper. toDTO
 * returns the resolveProxy result when it is non-null; otherwise it copies audit fields, code,
 * description, the anagunica reference as a lite key and the category collection. toDAC and
 * copyFieldsFromDtoToDac resolve anagunica to An1DACAnagrafeUnica and rebuild the categories as
 * entities. The array and list methods call the single-object ones for each element and keep the
 * source order.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFondipens;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACFondipens;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACFondipens and GpxDTOFondipens, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxFondipensMapperImpl extends GpxFondipensMapper
{

	/**
	 * Serves proxy resolution, user-log conversion, reference resolution and the batch call of the
	 * read-direction collection methods.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Used for the nested category collection in both directions; the factory looks the
	 * implementation up from the abstract mapper type.
	 */
	private final GpxFondipenscatMapper gpxFondipenscatMapper = Mappers.getMapper(GpxFondipenscatMapper.class);

	/**
	 * A non-null resolveProxy result replaces the new object and skips every copy below,
	 * categories included.
	 */
	@Override
	public GpxDTOFondipens toDTO(GpxDACFondipens dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOFondipens gpxDTOFondipens = new GpxDTOFondipens();
		GpxDTOFondipens target = cdtMapper.resolveProxy(gpxDTOFondipens, dac);
		if (target != null) {
			return target;
		}
		gpxDTOFondipens.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOFondipens.setCRUD(dac.getCRUD());
		gpxDTOFondipens.setPkid(dac.getPkid());
		gpxDTOFondipens.setDataIns(dac.getDataIns());
		gpxDTOFondipens.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOFondipens.setDataUpd(dac.getDataUpd());
		gpxDTOFondipens.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOFondipens.setCountUpd(dac.getCountUpd());
		gpxDTOFondipens.setCodFondopens(dac.getCodFondopens());
		gpxDTOFondipens.setDesFondopens(dac.getDesFondopens());
		// Anagunica is reduced to a lite key, so the registry record itself is not converted here.
		gpxDTOFondipens.setAnagunica(CdtMapper.toCdtDTOPkLite(dac.getAnagunica()));
		// Categories are mapped in full by the category mapper, whose toDTO turns its back link to
		// the fund into a lite key only, so the conversion never calls back into this mapper.
		gpxDTOFondipens.setArrayFondipenscat(gpxFondipenscatMapper.toDTO(dac.getArrayFondipenscat()));
		// Comes after the category collection, so it sees an object whose nested children are
		// already set.
		CdtMapper.resolveToString(gpxDTOFondipens, dac);
		return gpxDTOFondipens;
	}

	/**
	 * Same length as the source; null elements give null entries, and the batch call runs once
	 * before the loop.
	 */
	@Override
	public GpxDTOFondipens[] toDTO(GpxDACFondipens[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFondipens[] tmp = new GpxDTOFondipens[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFondipens item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form, sized to dacs.size(); order and null entries are kept.
	 */
	@Override
	public List<GpxDTOFondipens> toDTO(List<GpxDACFondipens> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFondipens> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFondipens item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array source, list result; batch call first, then toDTO per element.
	 */
	@Override
	public List<GpxDTOFondipens> toDTOList(GpxDACFondipens[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFondipens> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFondipens item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List source, array result; i keeps each result at its source position.
	 */
	@Override
	public GpxDTOFondipens[] toDTOArray(List<GpxDACFondipens> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFondipens[] tmp = new GpxDTOFondipens[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFondipens item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * No proxy check in this direction; the anagunica key is resolved to An1DACAnagrafeUnica and
	 * the categories are rebuilt by the category mapper.
	 */
	@Override
	public GpxDACFondipens toDAC(GpxDTOFondipens dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACFondipens d = new GpxDACFondipens();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodFondopens(dto.getCodFondopens());
		d.setDesFondopens(dto.getDesFondopens());
		d.setAnagunica(cdtMapper.resolve(dto.getAnagunica(), An1DACAnagrafeUnica.class));
		// A null category collection stays null, since the category mapper's collection methods
		// return null for null input.
		d.setArrayFondipenscat(gpxFondipenscatMapper.toDAC(dto.getArrayFondipenscat()));
		// Runs after every field, countUpd included, so what it writes on d is not overwritten.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Write-direction array form with no batch call; each element through toDAC, nulls kept.
	 */
	@Override
	public GpxDACFondipens[] toDAC(GpxDTOFondipens[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACFondipens[] tmp = new GpxDACFondipens[dtos.length];
		int i = 0;
		for (GpxDTOFondipens item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form of the method above, sized to dtos.size().
	 */
	@Override
	public List<GpxDACFondipens> toDAC(List<GpxDTOFondipens> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFondipens> list = new ArrayList<>(dtos.size());
		for (GpxDTOFondipens item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array source, list result, one toDAC per element in order.
	 */
	@Override
	public List<GpxDACFondipens> toDACList(GpxDTOFondipens[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFondipens> list = new ArrayList<>(dtos.length);
		for (GpxDTOFondipens item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List source, array result of the same size.
	 */
	@Override
	public GpxDACFondipens[] toDACArray(List<GpxDTOFondipens> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACFondipens[] tmp = new GpxDACFondipens[dtos.size()];
		int i = 0;
		for (GpxDTOFondipens item : dtos) {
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
	public GpxDACFondipens copyFieldsFromDtoToDac(GpxDTOFondipens dto, GpxDACFondipens dac) throws WebException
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
		dac.setCodFondopens(dto.getCodFondopens());
		dac.setDesFondopens(dto.getDesFondopens());
		dac.setAnagunica(cdtMapper.resolve(dto.getAnagunica(), An1DACAnagrafeUnica.class));
		// The categories are replaced by a newly built collection from the category mapper, not
		// merged into the entity's existing one.
		dac.setArrayFondipenscat(gpxFondipenscatMapper.toDAC(dto.getArrayFondipenscat()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
