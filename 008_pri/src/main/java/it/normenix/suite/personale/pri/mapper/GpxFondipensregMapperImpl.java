/*
 * Converts a pension fund registration between its data-access and transfer forms, and is the
 * deepest mapper in the fund, category and registration chain: it calls no other entity mapper.
 * Its own data is the start and end date, copied as they are, plus the reference to its category,
 * which leaves as a lite key in toDTO and comes back through resolve with GpxDACFondipenscat in
 * toDAC and copyFieldsFromDtoToDac. toDTO returns the resolveProxy result when it is non-null. The
 * collection methods map each element in order through the single-object methods.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFondipensreg;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACFondipensreg;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACFondipensreg and GpxDTOFondipensreg, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxFondipensregMapperImpl extends GpxFondipensregMapper
{

	/**
	 * Serves proxy resolution, user-log conversion, reference resolution and the batch call of the
	 * read-direction collection methods.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A non-null resolveProxy result is returned as is; only a null one leads to the copies below.
	 */
	@Override
	public GpxDTOFondipensreg toDTO(GpxDACFondipensreg dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOFondipensreg gpxDTOFondipensreg = new GpxDTOFondipensreg();
		GpxDTOFondipensreg target = cdtMapper.resolveProxy(gpxDTOFondipensreg, dac);
		if (target != null) {
			return target;
		}
		gpxDTOFondipensreg.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOFondipensreg.setCRUD(dac.getCRUD());
		gpxDTOFondipensreg.setPkid(dac.getPkid());
		gpxDTOFondipensreg.setDataIns(dac.getDataIns());
		// User ids leave through toCdtDTOUserLog and come back through resolve(..., Long.class).
		gpxDTOFondipensreg.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOFondipensreg.setDataUpd(dac.getDataUpd());
		gpxDTOFondipensreg.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOFondipensreg.setCountUpd(dac.getCountUpd());
		// The category is only a lite key here, so mapping a registration never pulls its category
		// back in.
		gpxDTOFondipensreg.setFondipenscat(CdtMapper.toCdtDTOPkLite(dac.getFondipenscat()));
		// Start and end dates are passed across unchanged in both directions; no check between
		// them is made here.
		gpxDTOFondipensreg.setDtaInizio(dac.getDtaInizio());
		gpxDTOFondipensreg.setDtaFine(dac.getDtaFine());
		// Runs after all fields are set.
		CdtMapper.resolveToString(gpxDTOFondipensreg, dac);
		return gpxDTOFondipensreg;
	}

	/**
	 * Same length as the source; null elements give null entries after the single batch call.
	 */
	@Override
	public GpxDTOFondipensreg[] toDTO(GpxDACFondipensreg[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFondipensreg[] tmp = new GpxDTOFondipensreg[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFondipensreg item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form, sized to dacs.size(), keeping order.
	 */
	@Override
	public List<GpxDTOFondipensreg> toDTO(List<GpxDACFondipensreg> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFondipensreg> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFondipensreg item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array source, list result; batch call first, then toDTO per element.
	 */
	@Override
	public List<GpxDTOFondipensreg> toDTOList(GpxDACFondipensreg[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFondipensreg> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFondipensreg item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List source, array result; i keeps each result at its source index.
	 */
	@Override
	public GpxDTOFondipensreg[] toDTOArray(List<GpxDACFondipensreg> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFondipensreg[] tmp = new GpxDTOFondipensreg[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFondipensreg item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * No proxy check in this direction; the category key is resolved to GpxDACFondipenscat.
	 */
	@Override
	public GpxDACFondipensreg toDAC(GpxDTOFondipensreg dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACFondipensreg d = new GpxDACFondipensreg();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setFondipenscat(cdtMapper.resolve(dto.getFondipenscat(), GpxDACFondipenscat.class));
		d.setDtaInizio(dto.getDtaInizio());
		d.setDtaFine(dto.getDtaFine());
		// Called after every field, countUpd included, so what it writes on d stays.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Write-direction array form with no batch call; each element through toDAC, nulls kept.
	 */
	@Override
	public GpxDACFondipensreg[] toDAC(GpxDTOFondipensreg[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACFondipensreg[] tmp = new GpxDACFondipensreg[dtos.length];
		int i = 0;
		for (GpxDTOFondipensreg item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form of the method above, sized to dtos.size().
	 */
	@Override
	public List<GpxDACFondipensreg> toDAC(List<GpxDTOFondipensreg> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFondipensreg> list = new ArrayList<>(dtos.size());
		for (GpxDTOFondipensreg item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array source, list result in index order.
	 */
	@Override
	public List<GpxDACFondipensreg> toDACList(GpxDTOFondipensreg[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFondipensreg> list = new ArrayList<>(dtos.length);
		for (GpxDTOFondipensreg item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List source, array result of the same size.
	 */
	@Override
	public GpxDACFondipensreg[] toDACArray(List<GpxDTOFondipensreg> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACFondipensreg[] tmp = new GpxDACFondipensreg[dtos.size()];
		int i = 0;
		for (GpxDTOFondipensreg item : dtos) {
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
	public GpxDACFondipensreg copyFieldsFromDtoToDac(GpxDTOFondipensreg dto, GpxDACFondipensreg dac) throws WebException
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
		// Same field order as toDAC, so a field added there has to be added here too.
		dac.setFondipenscat(cdtMapper.resolve(dto.getFondipenscat(), GpxDACFondipenscat.class));
		dac.setDtaInizio(dto.getDtaInizio());
		dac.setDtaFine(dto.getDtaFine());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
