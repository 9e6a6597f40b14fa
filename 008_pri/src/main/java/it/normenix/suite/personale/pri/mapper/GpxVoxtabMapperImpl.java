/*
 * Converts between GpxDACVoxtab and GpxDTOVoxtab records, one at a time or in arrays and lists.
 * The single-item toDTO and toDAC do every conversion; each collection method sizes its result
 * from the input and calls them once per element, in input order. Toward the DTO, the shared
 * cdtMapper gets a chance to supply the whole result through resolveProxy, and collection runs
 * call loadUserLogCache before converting any item. Toward the DAC, the target comes from lookup,
 * or from the caller in copyFieldsFromDtoToDac, with resolveFakeProxy applied first and
 * resolveCountUpd last.
 */
package it.normenix.suite.personale.pri.mapper;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxtab;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACVoxtab;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;
/**
 * Concrete mapper for GpxDACVoxtab and GpxDTOVoxtab, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxVoxtabMapperImpl extends GpxVoxtabMapper
{
	/**
	 * Obtained from MapStruct's Mappers factory when this mapper is built, and used by every
	 * conversion here for cache loading, proxy handling, lookup and resolving references.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOVoxtab toDTO(GpxDACVoxtab dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOVoxtab dto = new GpxDTOVoxtab();
		// resolveProxy receives the still-empty DTO and the source; when it returns non-null, that
		// object is the result and none of the field copies below run.
		GpxDTOVoxtab target = cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		// Audit user ids go through the instance method toCdtDTOUserLog, which the array and list
		// methods prepare for by calling loadUserLogCache before their loops.
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		dto.setImpValore(dac.getImpValore());
		dto.setDtaFine(dac.getDtaFine());
		dto.setDtaInizio(dac.getDtaInizio());
		// The casts to Object mean overload resolution sees only an Object argument for voce and
		// metaval, whatever the DAC getters declare.
		dto.setVoce(CdtMapper.toCdtDTOPkLite((Object) dac.getVoce()));
		dto.setMetaval(CdtMapper.toCdtDTOPkLite((Object) dac.getMetaval()));
		// resolveToString runs after every setter, so it works on the fully populated DTO; placed
		// earlier, it would see a partly filled object.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public GpxDTOVoxtab[] toDTO(GpxDACVoxtab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVoxtab[] tmp = new GpxDTOVoxtab[dacs.length];
		// The cache call gets the empty result array and the whole source before any item is
		// converted, so each per-item toCdtDTOUserLog call comes after it.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACVoxtab item : dacs) {
			// A null element maps to null through toDTO, so positions are kept: [a, null, b]
			// becomes [A, null, B].
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOVoxtab> toDTO(List<GpxDACVoxtab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVoxtab> tmp = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACVoxtab item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDTOVoxtab> toDTOList(GpxDACVoxtab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVoxtab> tmp = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACVoxtab item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public GpxDTOVoxtab[] toDTOArray(List<GpxDACVoxtab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVoxtab[] tmp = new GpxDTOVoxtab[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACVoxtab item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVoxtab toDAC(GpxDTOVoxtab dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// The DAC comes from lookup keyed on the DTO, not from new, and is used at once, so this
		// method depends on lookup returning an instance.
		GpxDACVoxtab d = cdtMapper.lookup(dto, GpxDACVoxtab.class);
		cdtMapper.resolveFakeProxy(dto, d);
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// resolve with Long.class turns the DTO's user-log objects back into ids, the reverse of
		// toCdtDTOUserLog in toDTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setImpValore(dto.getImpValore());
		d.setDtaFine(dto.getDtaFine());
		d.setDtaInizio(dto.getDtaInizio());
		d.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		d.setMetaval(cdtMapper.resolve(dto.getMetaval(), GpxDACMetaval.class));
		// resolveCountUpd runs after setCountUpd, so whatever it writes to d is not replaced by
		// the plain copy above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACVoxtab[] toDAC(GpxDTOVoxtab[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// DTO-to-DAC collections do no cache preloading; each element, null included, goes
		// straight through the single-item toDAC.
		GpxDACVoxtab[] tmp = new GpxDACVoxtab[dtos.length];
		int i = 0;
		for (GpxDTOVoxtab item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACVoxtab> toDAC(List<GpxDTOVoxtab> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVoxtab> tmp = new ArrayList<>(dtos.size());
		for (GpxDTOVoxtab item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDACVoxtab> toDACList(GpxDTOVoxtab[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVoxtab> tmp = new ArrayList<>(dtos.length);
		for (GpxDTOVoxtab item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public GpxDACVoxtab[] toDACArray(List<GpxDTOVoxtab> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACVoxtab[] tmp = new GpxDACVoxtab[dtos.size()];
		int i = 0;
		for (GpxDTOVoxtab item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVoxtab copyFieldsFromDtoToDac(GpxDTOVoxtab dto, GpxDACVoxtab dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setImpValore(dto.getImpValore());
		dac.setDtaFine(dto.getDtaFine());
		dac.setDtaInizio(dto.getDtaInizio());
		dac.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		dac.setMetaval(cdtMapper.resolve(dto.getMetaval(), GpxDACMetaval.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

