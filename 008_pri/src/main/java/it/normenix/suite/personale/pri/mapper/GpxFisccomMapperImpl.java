/*
 * Converts this record type between its DAC and DTO forms, singly or over arrays and lists, in
 * both directions. DAC-to-DTO batches load the CdtMapper user-log cache once and then pass each
 * element to the single toDTO. That method either returns what resolveProxy gives back or copies
 * the fields, reducing the two linked records to lightweight keys and finishing with
 * resolveToString. DTO-to-DAC conversion resolves those links back into full DAC classes and ends
 * with resolveCountUpd. copyFieldsFromDtoToDac does the same onto an existing DAC.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFisccom;
import it.saga.pubblici.personale.dac.GpxDACFisccom;
import it.saga.pubblici.personale.dac.GpxDACAnagfis;
import it.saga.pubblici.personale.dac.GpxDACCaspensanag;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACFisccom and GpxDTOFisccom, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxFisccomMapperImpl extends GpxFisccomMapper
{

	/**
	 * Shared helper for user logs, link resolution and proxies, taken from MapStruct's Mappers
	 * factory at construction.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Message container converter, used at the start of each single-item conversion.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOFisccom toDTO(GpxDACFisccom dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOFisccom gpxDTOFisccom = new GpxDTOFisccom();
		// The new DTO goes to resolveProxy first; a non-null answer replaces it entirely and skips
		// every copy below.
		GpxDTOFisccom target = cdtMapper.resolveProxy(gpxDTOFisccom, dac);
		if (target != null) {
			return target;
		}
		gpxDTOFisccom.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOFisccom.setCRUD(dac.getCRUD());
		gpxDTOFisccom.setPkid(dac.getPkid());
		gpxDTOFisccom.setDataIns(dac.getDataIns());
		// Both audit user ids pass through toCdtDTOUserLog, which the batch methods prepare by
		// calling loadUserLogCache first.
		gpxDTOFisccom.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOFisccom.setDataUpd(dac.getDataUpd());
		gpxDTOFisccom.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOFisccom.setCountUpd(dac.getCountUpd());
		// caspensanag and anagfis are kept only as lightweight key objects via the static
		// toCdtDTOPkLite, while codProvenienza is copied unchanged.
		gpxDTOFisccom.setCaspensanag(CdtMapper.toCdtDTOPkLite(dac.getCaspensanag()));
		gpxDTOFisccom.setAnagfis(CdtMapper.toCdtDTOPkLite(dac.getAnagfis()));
		gpxDTOFisccom.setCodProvenienza(dac.getCodProvenienza());
		// Comes last so that it sees every field already copied onto the DTO.
		CdtMapper.resolveToString(gpxDTOFisccom, dac);
		return gpxDTOFisccom;
	}

	@Override
	public GpxDTOFisccom[] toDTO(GpxDACFisccom[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFisccom[] tmp = new GpxDTOFisccom[dacs.length];
		// Loaded once, before the loop, from the whole batch; a batch of n items still makes n
		// separate toDTO calls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFisccom item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOFisccom> toDTO(List<GpxDACFisccom> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFisccom> list = new ArrayList<>(dacs.size());
		// List version of the same steps; an empty list returns an empty list, not null.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFisccom item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOFisccom> toDTOList(GpxDACFisccom[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFisccom> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFisccom item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOFisccom[] toDTOArray(List<GpxDACFisccom> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFisccom[] tmp = new GpxDTOFisccom[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFisccom item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACFisccom toDAC(GpxDTOFisccom dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// No proxy check and no cache loading on this side; each call builds a new DAC.
		GpxDACFisccom d = new GpxDACFisccom();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// User-log objects are resolved back to plain Long ids.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Each link is resolved into its own DAC class, GpxDACCaspensanag and GpxDACAnagfis,
		// chosen by the class argument.
		d.setCaspensanag(cdtMapper.resolve(dto.getCaspensanag(), GpxDACCaspensanag.class));
		d.setAnagfis(cdtMapper.resolve(dto.getAnagfis(), GpxDACAnagfis.class));
		d.setCodProvenienza(dto.getCodProvenienza());
		// Placed after setCountUpd so that whatever it decides for the counter is not overwritten.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACFisccom[] toDAC(GpxDTOFisccom[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Positions are preserved: for [x, null, y] the result is [toDAC(x), null, toDAC(y)].
		GpxDACFisccom[] tmp = new GpxDACFisccom[dtos.length];
		int i = 0;
		for (GpxDTOFisccom item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACFisccom> toDAC(List<GpxDTOFisccom> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFisccom> list = new ArrayList<>(dtos.size());
		for (GpxDTOFisccom item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACFisccom> toDACList(GpxDTOFisccom[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFisccom> list = new ArrayList<>(dtos.length);
		for (GpxDTOFisccom item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACFisccom[] toDACArray(List<GpxDTOFisccom> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACFisccom[] tmp = new GpxDACFisccom[dtos.size()];
		int i = 0;
		for (GpxDTOFisccom item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes into the caller's dac and returns it. When dto is null it returns null and dac is
	 * left as it was. When dto is non-null, dac must not be null, because it is dereferenced
	 * immediately. Every mapped field is overwritten, pkid and messages included.
	 */
	@Override
	public GpxDACFisccom copyFieldsFromDtoToDac(GpxDTOFisccom dto, GpxDACFisccom dac) throws WebException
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
		dac.setCaspensanag(cdtMapper.resolve(dto.getCaspensanag(), GpxDACCaspensanag.class));
		dac.setAnagfis(cdtMapper.resolve(dto.getAnagfis(), GpxDACAnagfis.class));
		dac.setCodProvenienza(dto.getCodProvenienza());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
