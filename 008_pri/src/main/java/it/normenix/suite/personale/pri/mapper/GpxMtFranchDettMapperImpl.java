/*
 * Converts franchise detail records between GpxDACMtFranchDett and GpxDTOMtFranchDett. The
 * franchigia is converted in full by the GpxMtFranchigiaMapper kept in a field, while tipo,
 * tipoSpesa and voce travel as PkLite references and are resolved back to GpxDACMttipo,
 * GpxDACMttpspesa and GpxDACVoce. Batch methods run each element through the single converter of
 * their direction, and only the DTO-bound ones call loadUserLogCache before the loop.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtFranchDett;
import it.saga.pubblici.personale.dac.GpxDACMtFranchDett;
import it.saga.pubblici.personale.dac.GpxDACMttipo;
import it.saga.pubblici.personale.dac.GpxDACMttpspesa;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMtFranchDett and GpxDTOMtFranchDett, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMtFranchDettMapperImpl extends GpxMtFranchDettMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Converts the nested franchigia object in both directions.
	 */
	private final GpxMtFranchigiaMapper gpxMtFranchigiaMapper = Mappers.getMapper(GpxMtFranchigiaMapper.class);

	@Override
	public GpxDTOMtFranchDett toDTO(GpxDACMtFranchDett dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMtFranchDett gpxDTOMtFranchDett = new GpxDTOMtFranchDett();
		// resolveProxy sees the empty DTO and the source first; a non-null answer replaces the
		// whole result and the copies below are skipped.
		GpxDTOMtFranchDett target = cdtMapper.resolveProxy(gpxDTOMtFranchDett, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMtFranchDett.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMtFranchDett.setCRUD(dac.getCRUD());
		gpxDTOMtFranchDett.setPkid(dac.getPkid());
		gpxDTOMtFranchDett.setDataIns(dac.getDataIns());
		gpxDTOMtFranchDett.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMtFranchDett.setDataUpd(dac.getDataUpd());
		gpxDTOMtFranchDett.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMtFranchDett.setCountUpd(dac.getCountUpd());
		// The franchigia is converted as a full object; the three references that follow keep only
		// what toCdtDTOPkLite extracts.
		gpxDTOMtFranchDett.setFranchigia(gpxMtFranchigiaMapper.toDTO(dac.getFranchigia()));
		gpxDTOMtFranchDett.setCodDett(dac.getCodDett());
		gpxDTOMtFranchDett.setTipo(CdtMapper.toCdtDTOPkLite(dac.getTipo()));
		gpxDTOMtFranchDett.setTipoSpesa(CdtMapper.toCdtDTOPkLite(dac.getTipoSpesa()));
		gpxDTOMtFranchDett.setVoce(CdtMapper.toCdtDTOPkLite(dac.getVoce()));
		// Called after the last setter, on the complete DTO.
		CdtMapper.resolveToString(gpxDTOMtFranchDett, dac);
		return gpxDTOMtFranchDett;
	}

	/**
	 * For an input of length n the result has length n, slot k holding toDTO of element k; null
	 * elements stay null because toDTO returns null for them, and a zero-length input returns an
	 * empty array.
	 */
	@Override
	public GpxDTOMtFranchDett[] toDTO(GpxDACMtFranchDett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtFranchDett[] tmp = new GpxDTOMtFranchDett[dacs.length];
		// Called once per batch, ahead of every per-element conversion.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtFranchDett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List variant, presized from dacs.size() and filled in order.
	 */
	@Override
	public List<GpxDTOMtFranchDett> toDTO(List<GpxDACMtFranchDett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtFranchDett> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtFranchDett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMtFranchDett> toDTOList(GpxDACMtFranchDett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtFranchDett> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtFranchDett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOMtFranchDett[] toDTOArray(List<GpxDACMtFranchDett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtFranchDett[] tmp = new GpxDTOMtFranchDett[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtFranchDett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC with no proxy step. Each reference goes through cdtMapper.resolve with its
	 * target class, and the franchigia through the franchigia mapper's toDAC.
	 */
	@Override
	public GpxDACMtFranchDett toDAC(GpxDTOMtFranchDett dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACMtFranchDett d = new GpxDACMtFranchDett();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setFranchigia(gpxMtFranchigiaMapper.toDAC(dto.getFranchigia()));
		d.setCodDett(dto.getCodDett());
		d.setTipo(cdtMapper.resolve(dto.getTipo(), GpxDACMttipo.class));
		d.setTipoSpesa(cdtMapper.resolve(dto.getTipoSpesa(), GpxDACMttpspesa.class));
		d.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		// After all setters, with the source DTO and the finished DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The reverse batch forms loop over toDAC and do not call loadUserLogCache.
	 */
	@Override
	public GpxDACMtFranchDett[] toDAC(GpxDTOMtFranchDett[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtFranchDett[] tmp = new GpxDACMtFranchDett[dtos.length];
		int i = 0;
		for (GpxDTOMtFranchDett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMtFranchDett> toDAC(List<GpxDTOMtFranchDett> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtFranchDett> list = new ArrayList<>(dtos.size());
		for (GpxDTOMtFranchDett item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMtFranchDett> toDACList(GpxDTOMtFranchDett[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtFranchDett> list = new ArrayList<>(dtos.length);
		for (GpxDTOMtFranchDett item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMtFranchDett[] toDACArray(List<GpxDTOMtFranchDett> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtFranchDett[] tmp = new GpxDACMtFranchDett[dtos.size()];
		int i = 0;
		for (GpxDTOMtFranchDett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Copies the same fields as toDAC into an existing dac and returns it. A null dto returns null
	 * and changes nothing; a non-null dto with a null dac throws NullPointerException at the first
	 * setter. pkid and countUpd are overwritten like the rest.
	 */
	@Override
	public GpxDACMtFranchDett copyFieldsFromDtoToDac(GpxDTOMtFranchDett dto, GpxDACMtFranchDett dac) throws WebException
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
		dac.setFranchigia(gpxMtFranchigiaMapper.toDAC(dto.getFranchigia()));
		dac.setCodDett(dto.getCodDett());
		dac.setTipo(cdtMapper.resolve(dto.getTipo(), GpxDACMttipo.class));
		dac.setTipoSpesa(cdtMapper.resolve(dto.getTipoSpesa(), GpxDACMttpspesa.class));
		dac.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
