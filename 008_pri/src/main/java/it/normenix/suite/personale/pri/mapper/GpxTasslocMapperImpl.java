/*
 * Converts a local taxation record between its DAC and DTO forms, together with the one
 * calculation model nested inside it and that model's array of brackets. The public overloads
 * follow the usual pattern: null in gives null out, collections keep their order, and each element
 * goes through the single-object toDTO or toDAC. The nested model and its brackets are copied
 * field by field through protected helpers that skip the proxy and lookup steps used for the
 * top-level record. Back-references from the model to its taxation and from each bracket to its
 * model are carried only as lite keys, so the conversion never walks back up into the owning
 * object.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOModcalctassloc;
import it.normenix.suite.personale.pri.dto.GpxDTOScaglimpo;
import it.normenix.suite.personale.pri.dto.GpxDTOTassloc;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACProvince;
import it.saga.library.territorio.TerDACRegioni;
import it.saga.pubblici.personale.dac.GpxDACModcalctassloc;
import it.saga.pubblici.personale.dac.GpxDACScaglimpo;
import it.saga.pubblici.personale.dac.GpxDACTassloc;
import it.saga.pubblici.personale.dac.GpxDACTipotass;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACTassloc and GpxDTOTassloc, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxTasslocMapperImpl extends GpxTasslocMapper
{

	/**
	 * These are fetched once per mapper and are also used by the nested model and bracket helpers.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOTassloc toDTO(GpxDACTassloc dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOTassloc gpxDTOTassloc = new GpxDTOTassloc();
		// A non-null result from resolveProxy is returned as is, so neither the nested model nor
		// its brackets are converted in that case.
		GpxDTOTassloc target = cdtMapper.resolveProxy(gpxDTOTassloc, dac);
		if (target != null) {
			return target;
		}
		gpxDTOTassloc.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOTassloc.setCRUD(dac.getCRUD());
		gpxDTOTassloc.setPkid(dac.getPkid());
		gpxDTOTassloc.setDataIns(dac.getDataIns());
		gpxDTOTassloc.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOTassloc.setDataUpd(dac.getDataUpd());
		gpxDTOTassloc.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOTassloc.setCountUpd(dac.getCountUpd());
		gpxDTOTassloc.setCodLocalita(dac.getCodLocalita());
		gpxDTOTassloc.setCodTipoarea(dac.getCodTipoarea());
		// Type of taxation, municipality, province and region are all reduced to lite key DTOs.
		gpxDTOTassloc.setTipotass(CdtMapper.toCdtDTOPkLite(dac.getTipotass()));
		gpxDTOTassloc.setComune(CdtMapper.toCdtDTOPkLite(dac.getComune()));
		gpxDTOTassloc.setProvincia(CdtMapper.toCdtDTOPkLite(dac.getProvincia()));
		gpxDTOTassloc.setRegione(CdtMapper.toCdtDTOPkLite(dac.getRegione()));
		// The nested model is converted in full, brackets included, unlike the lite references
		// above.
		gpxDTOTassloc.setDacModcalctassloc(modcalctasslocToDTO(dac.getDacModcalctassloc()));
		// Runs after the nested model is attached, so it sees the complete DTO.
		CdtMapper.resolveToString(gpxDTOTassloc, dac);
		return gpxDTOTassloc;
	}

	@Override
	public GpxDTOTassloc[] toDTO(GpxDACTassloc[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTassloc[] tmp = new GpxDTOTassloc[dacs.length];
		// Called once with the empty result and every input before any element is converted. For
		// example, an input of length two gives an array of length two, filled at 0 and 1 in
		// order, with a null entry for a null element.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTassloc item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTassloc> toDTO(List<GpxDACTassloc> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTassloc> list = new ArrayList<>(dacs.size());
		// Same one-time call before filling the presized list; an empty input yields an empty
		// list.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTassloc item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOTassloc> toDTOList(GpxDACTassloc[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTassloc> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTassloc item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOTassloc[] toDTOArray(List<GpxDACTassloc> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTassloc[] tmp = new GpxDTOTassloc[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTassloc item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTassloc toDAC(GpxDTOTassloc dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// lookup provides the target DAC, and resolveFakeProxy then runs before any field is
		// written, so the copies below take precedence for every field they map.
		GpxDACTassloc d = cdtMapper.lookup(dto, GpxDACTassloc.class);
		cdtMapper.resolveFakeProxy(dto, d);
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodLocalita(dto.getCodLocalita());
		d.setCodTipoarea(dto.getCodTipoarea());
		// Each lite reference is resolved back to its own DAC class: tax type, municipality,
		// province and region.
		d.setTipotass(cdtMapper.resolve(dto.getTipotass(), GpxDACTipotass.class));
		d.setComune(cdtMapper.resolve(dto.getComune(), TerDACComuni.class));
		d.setProvincia(cdtMapper.resolve(dto.getProvincia(), TerDACProvince.class));
		d.setRegione(cdtMapper.resolve(dto.getRegione(), TerDACRegioni.class));
		// The nested model is rebuilt as a fresh DAC by the helper, not looked up, and its own
		// brackets are rebuilt inside it.
		d.setDacModcalctassloc(modcalctasslocToDAC(dto.getDacModcalctassloc()));
		// Placed after setCountUpd and after the nested model is attached, so its value for the
		// counter is the final one.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACTassloc[] toDAC(GpxDTOTassloc[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// DTO-to-DAC collections make no user-log call and map each element in order.
		GpxDACTassloc[] tmp = new GpxDACTassloc[dtos.length];
		int i = 0;
		for (GpxDTOTassloc item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACTassloc> toDAC(List<GpxDTOTassloc> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTassloc> list = new ArrayList<>(dtos.size());
		for (GpxDTOTassloc item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACTassloc> toDACList(GpxDTOTassloc[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTassloc> list = new ArrayList<>(dtos.length);
		for (GpxDTOTassloc item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACTassloc[] toDACArray(List<GpxDTOTassloc> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTassloc[] tmp = new GpxDACTassloc[dtos.size()];
		int i = 0;
		for (GpxDTOTassloc item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTassloc copyFieldsFromDtoToDac(GpxDTOTassloc dto, GpxDACTassloc dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Same steps as toDAC, but on the supplied DAC: it is overwritten field by field, its
		// nested model is replaced by a newly built one, and the same instance is returned. A null
		// DTO returns null and leaves that DAC unchanged.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCodLocalita(dto.getCodLocalita());
		dac.setCodTipoarea(dto.getCodTipoarea());
		dac.setTipotass(cdtMapper.resolve(dto.getTipotass(), GpxDACTipotass.class));
		dac.setComune(cdtMapper.resolve(dto.getComune(), TerDACComuni.class));
		dac.setProvincia(cdtMapper.resolve(dto.getProvincia(), TerDACProvince.class));
		dac.setRegione(cdtMapper.resolve(dto.getRegione(), TerDACRegioni.class));
		dac.setDacModcalctassloc(modcalctasslocToDAC(dto.getDacModcalctassloc()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

	/**
	 * Copies the model without calling resolveProxy or resolveToString; a null model gives null.
	 */
	protected GpxDTOModcalctassloc modcalctasslocToDTO(GpxDACModcalctassloc dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOModcalctassloc dto = new GpxDTOModcalctassloc();
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		// The link back to the owning taxation is kept as a lite key only.
		dto.setTassloc(CdtMapper.toCdtDTOPkLite(dac.getTassloc()));
		dto.setQtaAnno(dac.getQtaAnno());
		dto.setFlgScagliona(dac.getFlgScagliona());
		dto.setImpEsenzione(dac.getImpEsenzione());
		dto.setPrcEsenzione(dac.getPrcEsenzione());
		dto.setFlgDetrbase(dac.getFlgDetrbase());
		dto.setImpDeduzione(dac.getImpDeduzione());
		dto.setImpDeduzionefinoa(dac.getImpDeduzionefinoa());
		dto.setFlgDetrfiglio(dac.getFlgDetrfiglio());
		dto.setImpDetrdedfiglio(dac.getImpDetrdedfiglio());
		dto.setImpDetrdedfigliofinoa(dac.getImpDetrdedfigliofinoa());
		dto.setFlgDetrfiglioPH(dac.getFlgDetrfiglioPH());
		dto.setImpDetrdedfiglioPH(dac.getImpDetrdedfiglioPH());
		dto.setImpDetrdedfiglioPHfinoa(dac.getImpDetrdedfiglioPHfinoa());
		// The bracket array goes through scaglimpoToDTO, which keeps index order and returns null
		// for a null array.
		dto.setArrayScaglimpo(scaglimpoToDTO(dac.getArrayScaglimpo()));
		return dto;
	}

	/**
	 * Always creates a new model DAC; the link to its taxation is resolved from the lite key, not
	 * taken from the caller.
	 */
	protected GpxDACModcalctassloc modcalctasslocToDAC(GpxDTOModcalctassloc dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACModcalctassloc dac = new GpxDACModcalctassloc();
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setTassloc(cdtMapper.resolve(dto.getTassloc(), GpxDACTassloc.class));
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setFlgScagliona(dto.getFlgScagliona());
		dac.setImpEsenzione(dto.getImpEsenzione());
		dac.setPrcEsenzione(dto.getPrcEsenzione());
		dac.setFlgDetrbase(dto.getFlgDetrbase());
		dac.setImpDeduzione(dto.getImpDeduzione());
		dac.setImpDeduzionefinoa(dto.getImpDeduzionefinoa());
		dac.setFlgDetrfiglio(dto.getFlgDetrfiglio());
		dac.setImpDetrdedfiglio(dto.getImpDetrdedfiglio());
		dac.setImpDetrdedfigliofinoa(dto.getImpDetrdedfigliofinoa());
		dac.setFlgDetrfiglioPH(dto.getFlgDetrfiglioPH());
		dac.setImpDetrdedfiglioPH(dto.getImpDetrdedfiglioPH());
		dac.setImpDetrdedfiglioPHfinoa(dto.getImpDetrdedfiglioPHfinoa());
		// Brackets are converted before resolveCountUpd, so the counter step runs on a model that
		// already has its brackets.
		dac.setArrayScaglimpo(scaglimpoToDAC(dto.getArrayScaglimpo()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

	/**
	 * Converts brackets by index, so bracket k of the result matches bracket k of the input, and
	 * an empty array gives an empty array.
	 */
	protected GpxDTOScaglimpo[] scaglimpoToDTO(GpxDACScaglimpo[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOScaglimpo[] tmp = new GpxDTOScaglimpo[dacs.length];
		// The user-log call is made once for the whole bracket array, before the per-bracket
		// user-log conversions inside the loop.
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (int i = 0; i < dacs.length; i++) {
			GpxDACScaglimpo dac = dacs[i];
			GpxDTOScaglimpo dto = new GpxDTOScaglimpo();
			dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
			dto.setCRUD(dac.getCRUD());
			dto.setPkid(dac.getPkid());
			dto.setDataIns(dac.getDataIns());
			dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
			dto.setDataUpd(dac.getDataUpd());
			dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
			dto.setCountUpd(dac.getCountUpd());
			// Each bracket points to its model only as a lite key, which stops the conversion from
			// reaching back into the model.
			dto.setModcalctassloc(CdtMapper.toCdtDTOPkLite(dac.getModcalctassloc()));
			dto.setImpFinoa(dac.getImpFinoa());
			dto.setPrcScaglione(dac.getPrcScaglione());
			dto.setImpImpostastart(dac.getImpImpostastart());
			tmp[i] = dto;
		}
		return tmp;
	}

	/**
	 * Rebuilds each bracket as a new DAC in index order. There is no lookup, proxy step or counter
	 * step for a bracket.
	 */
	protected GpxDACScaglimpo[] scaglimpoToDAC(GpxDTOScaglimpo[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACScaglimpo[] tmp = new GpxDACScaglimpo[dtos.length];
		for (int i = 0; i < dtos.length; i++) {
			GpxDTOScaglimpo dto = dtos[i];
			GpxDACScaglimpo dac = new GpxDACScaglimpo();
			dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
			dac.setPkid(dto.getPkid());
			dac.setCRUD(dto.getCRUD());
			dac.setDataIns(dto.getDataIns());
			dac.setDataUpd(dto.getDataUpd());
			dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
			dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
			dac.setCountUpd(dto.getCountUpd());
			// The model reference is resolved from its lite key, not from the model DAC being
			// built by the caller.
			dac.setModcalctassloc(cdtMapper.resolve(dto.getModcalctassloc(), GpxDACModcalctassloc.class));
			dac.setImpFinoa(dto.getImpFinoa());
			dac.setPrcScaglione(dto.getPrcScaglione());
			dac.setImpImpostastart(dto.getImpImpostastart());
			tmp[i] = dac;
		}
		// The array is the same length as the input, with a new DAC in each position.
		return tmp;
	}
}
