/*
 * Converts a pay item, the largest of these records, between its DAC and DTO forms. Plain codes,
 * flags, descriptions and quantities are copied field by field. Single links to other records,
 * including other pay items, leave as key-only references and come back as entities of the named
 * DAC classes. Nested values are not copied here but handed to GpxVervoceMapper, GpxContribMapper,
 * GpxContrattoMapper, GpxValgrvoxMapper, GpxGrpvoxMapper and GpxCalcattribMapper, fetched with
 * Mappers.getMapper at each use. Container methods only loop over the single-object ones, keep
 * order and length, and return null for null input. toDAC starts from a row given by lookup, while
 * copyFieldsFromDtoToDac writes into the row it receives.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVoce;
import it.normenix.suite.core.personale.lib.mapper.GpxContrattoMapper;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACDetrded;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;
import it.saga.pubblici.personale.dac.GpxDACTpgrpvoxpers;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACVoce and GpxDTOVoce, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order; the version, subjections, contracts, groupings and calculation attributes that the
 * pay item's forms read and save with it are mapped by their own mappers.
 */
public class GpxVoceMapperImpl extends GpxVoceMapper
{

	/**
	 * Only this and the messages mapper are fields; the nested-record mappers are fetched inside
	 * each conversion rather than held here.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOVoce toDTO(GpxDACVoce dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOVoce gpxDTOVoce = new GpxDTOVoce();
		// A non-null result from resolveProxy is returned in place of the new DTO, so none of the
		// fields, references or nested mappers below run for it.
		GpxDTOVoce target = cdtMapper.resolveProxy(gpxDTOVoce, dac);
		if (target != null) {
			return target;
		}
		gpxDTOVoce.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOVoce.setCRUD(dac.getCRUD());
		gpxDTOVoce.setPkid(dac.getPkid());
		gpxDTOVoce.setDataIns(dac.getDataIns());
		// User ids leave as CdtDTOUserLog values; the DAC direction resolves them back to Long.
		gpxDTOVoce.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOVoce.setDataUpd(dac.getDataUpd());
		gpxDTOVoce.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOVoce.setCountUpd(dac.getCountUpd());
		gpxDTOVoce.setNumVoce(dac.getNumVoce());
		gpxDTOVoce.setDesVoce(dac.getDesVoce());
		gpxDTOVoce.setDesVoce2(dac.getDesVoce2());
		gpxDTOVoce.setDesVoce3(dac.getDesVoce3());
		gpxDTOVoce.setCodAttribuzione(dac.getCodAttribuzione());
		gpxDTOVoce.setCodAssegnaz(dac.getCodAssegnaz());
		// Key-only reference; toDAC and copyFieldsFromDtoToDac resolve it back as
		// GpxDACTpgrpvoxpers.
		gpxDTOVoce.setTpgrpvoxpers(CdtMapper.toCdtDTOPkLite(dac.getTpgrpvoxpers()));
		gpxDTOVoce.setFlgSelez(dac.getFlgSelez());
		gpxDTOVoce.setDesStampa(dac.getDesStampa());
		gpxDTOVoce.setDesStampa2(dac.getDesStampa2());
		gpxDTOVoce.setDesStampa3(dac.getDesStampa3());
		gpxDTOVoce.setFlgPrimaria(dac.getFlgPrimaria());
		gpxDTOVoce.setFlgVoxaccum(dac.getFlgVoxaccum());
		gpxDTOVoce.setCodFrazionabile(dac.getCodFrazionabile());
		gpxDTOVoce.setCodColonna(dac.getCodColonna());
		gpxDTOVoce.setCodTipoeltab(dac.getCodTipoeltab());
		gpxDTOVoce.setCodFasecalc(dac.getCodFasecalc());
		gpxDTOVoce.setCodTiporetrib(dac.getCodTiporetrib());
		gpxDTOVoce.setFlgAggrega(dac.getFlgAggrega());
		gpxDTOVoce.setFlgAggregaqta(dac.getFlgAggregaqta());
		gpxDTOVoce.setCodTiposogg(dac.getCodTiposogg());
		gpxDTOVoce.setDesNotexquiet(dac.getDesNotexquiet());
		gpxDTOVoce.setCodModcalcbp(dac.getCodModcalcbp());
		gpxDTOVoce.setFlgAggregaxric(dac.getFlgAggregaxric());
		gpxDTOVoce.setCodValcalcvoce(dac.getCodValcalcvoce());
		gpxDTOVoce.setCodModcalcrca(dac.getCodModcalcrca());
		// Quantities and percentages are copied unchanged, with no conversion or rounding here.
		gpxDTOVoce.setQtaMoltcostoente(dac.getQtaMoltcostoente());
		gpxDTOVoce.setQtaMensagg(dac.getQtaMensagg());
		gpxDTOVoce.setCodModcalcsec(dac.getCodModcalcsec());
		gpxDTOVoce.setCodModello(dac.getCodModello());
		gpxDTOVoce.setPrcMoltipAssogVoce(dac.getPrcMoltipAssogVoce());
		gpxDTOVoce.setFlgGrpVoxVontabMultiEnabled(dac.getFlgGrpVoxVontabMultiEnabled());
		// The (Object) casts make overload resolution pick a toCdtDTOPkLite parameter that accepts
		// Object, whatever the declared types of these getters are.
		gpxDTOVoce.setTpmeta(CdtMapper.toCdtDTOPkLite((Object) dac.getTpmeta()));
		// Voceaggr and vocexric point to other GpxDACVoce rows but cross only as keys, so
		// converting one pay item never recurses into the pay items it names.
		gpxDTOVoce.setVoceaggr(CdtMapper.toCdtDTOPkLite((Object) dac.getVoceaggr()));
		gpxDTOVoce.setSogg(CdtMapper.toCdtDTOPkLite((Object) dac.getSogg()));
		gpxDTOVoce.setVocexric(CdtMapper.toCdtDTOPkLite((Object) dac.getVocexric()));
		gpxDTOVoce.setTipotassAssogVoce(CdtMapper.toCdtDTOPkLite((Object) dac.getTipotassAssogVoce()));
		gpxDTOVoce.setDetrdedAssogVoce(CdtMapper.toCdtDTOPkLite((Object) dac.getDetrdedAssogVoce()));
		gpxDTOVoce.setDacValgrvoxContabiliz(CdtMapper.toCdtDTOPkLite((Object) dac.getDacValgrvoxContabiliz()));
		// Each nested mapper is fetched with Mappers.getMapper at the call itself, so one toDTO
		// makes eight factory calls, three of them for GpxCalcattribMapper.
		gpxDTOVoce.setDacVervoce(Mappers.getMapper(GpxVervoceMapper.class).toDTO(dac.getDacVervoce()));
		gpxDTOVoce.setArrayContribAssogVoce(Mappers.getMapper(GpxContribMapper.class).toDTO(dac.getArrayContribAssogVoce()));
		gpxDTOVoce.setArrayContratAssogVoce(Mappers.getMapper(GpxContrattoMapper.class).toDTO(dac.getArrayContratAssogVoce()));
		gpxDTOVoce.setArrayValgrvox(Mappers.getMapper(GpxValgrvoxMapper.class).toDTO(dac.getArrayValgrvox()));
		// The DAC holds this grouping as a list and the DTO as an array, so toDTOArray is used
		// here and toDACList on the way back.
		gpxDTOVoce.setDacGrpVoxContabMulti(Mappers.getMapper(GpxGrpvoxMapper.class).toDTOArray(dac.getDacGrpVoxContabMulti()));
		// The same mapper converts three separate calculation-attribute values, each into its own
		// DTO field.
		gpxDTOVoce.setDacCalcattribVQT(Mappers.getMapper(GpxCalcattribMapper.class).toDTO(dac.getDacCalcattribVQT()));
		gpxDTOVoce.setDacCalcattribVDB(Mappers.getMapper(GpxCalcattribMapper.class).toDTO(dac.getDacCalcattribVDB()));
		gpxDTOVoce.setDacCalcattribVMP(Mappers.getMapper(GpxCalcattribMapper.class).toDTO(dac.getDacCalcattribVMP()));
		// Runs after all nested values are set, with the DTO and its source.
		CdtMapper.resolveToString(gpxDTOVoce, dac);
		return gpxDTOVoce;
	}

	@Override
	public GpxDTOVoce[] toDTO(GpxDACVoce[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVoce[] tmp = new GpxDTOVoce[dacs.length];
		// Batch call over the empty result array and all sources, made before the first toDTO
		// call.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACVoce item : dacs) {
			// toDTO returns null for a null element, so an input of [v1, null, v2] gives [V1,
			// null, V2].
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOVoce> toDTO(List<GpxDACVoce> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVoce> list = new ArrayList<>(dacs.size());
		// Same batch step as the array variant, made while the list is still empty with capacity
		// dacs.size().
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACVoce item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOVoce> toDTOList(GpxDACVoce[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVoce> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACVoce item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOVoce[] toDTOArray(List<GpxDACVoce> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVoce[] tmp = new GpxDTOVoce[dacs.size()];
		// Sized from dacs.size() before the batch call; i follows the list's order.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACVoce item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVoce toDAC(GpxDTOVoce dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// The stored pay item when the DTO has a pkid, so what the DTO does not carry (its code) stays.
		GpxDACVoce d = cdtMapper.lookup(dto, GpxDACVoce.class);
		// Runs before any setter, so the values set below take precedence over anything it writes
		// to the same fields.
		cdtMapper.resolveFakeProxy(dto, d);
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The DTO's user-log values are resolved back into Long ids.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setNumVoce(dto.getNumVoce());
		d.setDesVoce(dto.getDesVoce());
		d.setDesVoce2(dto.getDesVoce2());
		d.setDesVoce3(dto.getDesVoce3());
		d.setCodAttribuzione(dto.getCodAttribuzione());
		d.setCodAssegnaz(dto.getCodAssegnaz());
		// The reference is resolved into the DAC class named in the call; a reference the DTO
		// leaves unset is passed to resolve as is.
		d.setTpgrpvoxpers(cdtMapper.resolve(dto.getTpgrpvoxpers(), GpxDACTpgrpvoxpers.class));
		d.setFlgSelez(dto.getFlgSelez());
		d.setDesStampa(dto.getDesStampa());
		d.setDesStampa2(dto.getDesStampa2());
		d.setDesStampa3(dto.getDesStampa3());
		d.setFlgPrimaria(dto.getFlgPrimaria());
		d.setFlgVoxaccum(dto.getFlgVoxaccum());
		d.setCodFrazionabile(dto.getCodFrazionabile());
		d.setCodColonna(dto.getCodColonna());
		d.setCodTipoeltab(dto.getCodTipoeltab());
		d.setCodFasecalc(dto.getCodFasecalc());
		d.setCodTiporetrib(dto.getCodTiporetrib());
		d.setFlgAggrega(dto.getFlgAggrega());
		d.setFlgAggregaqta(dto.getFlgAggregaqta());
		d.setCodTiposogg(dto.getCodTiposogg());
		d.setDesNotexquiet(dto.getDesNotexquiet());
		d.setCodModcalcbp(dto.getCodModcalcbp());
		d.setFlgAggregaxric(dto.getFlgAggregaxric());
		d.setCodValcalcvoce(dto.getCodValcalcvoce());
		d.setCodModcalcrca(dto.getCodModcalcrca());
		d.setQtaMoltcostoente(dto.getQtaMoltcostoente());
		d.setQtaMensagg(dto.getQtaMensagg());
		d.setCodModcalcsec(dto.getCodModcalcsec());
		d.setCodModello(dto.getCodModello());
		d.setPrcMoltipAssogVoce(dto.getPrcMoltipAssogVoce());
		d.setFlgGrpVoxVontabMultiEnabled(dto.getFlgGrpVoxVontabMultiEnabled());
		d.setTpmeta(cdtMapper.resolve(dto.getTpmeta(), GpxDACTpmeta.class));
		// Both self-links resolve to GpxDACVoce entities by key; the referenced pay items are not
		// mapped field by field.
		d.setVoceaggr(cdtMapper.resolve(dto.getVoceaggr(), GpxDACVoce.class));
		// The subject link resolves into An1DACAnagrafeUnica, a class from a different package
		// than the other links.
		d.setSogg(cdtMapper.resolve(dto.getSogg(), An1DACAnagrafeUnica.class));
		d.setVocexric(cdtMapper.resolve(dto.getVocexric(), GpxDACVoce.class));
		d.setTipotassAssogVoce(cdtMapper.resolve(dto.getTipotassAssogVoce(), GpxDACTipotass.class));
		d.setDetrdedAssogVoce(cdtMapper.resolve(dto.getDetrdedAssogVoce(), GpxDACDetrded.class));
		d.setDacValgrvoxContabiliz(cdtMapper.resolve(dto.getDacValgrvoxContabiliz(), GpxDACValgrvox.class));
		// The nested values replace whatever lookup returned for them; none are merged with the
		// stored row's own nested values.
		d.setDacVervoce(Mappers.getMapper(GpxVervoceMapper.class).toDAC(dto.getDacVervoce()));
		d.setArrayContribAssogVoce(Mappers.getMapper(GpxContribMapper.class).toDAC(dto.getArrayContribAssogVoce()));
		d.setArrayContratAssogVoce(Mappers.getMapper(GpxContrattoMapper.class).toDAC(dto.getArrayContratAssogVoce()));
		d.setArrayValgrvox(Mappers.getMapper(GpxValgrvoxMapper.class).toDAC(dto.getArrayValgrvox()));
		// Turns the DTO's array back into a list for the DAC, the reverse of the toDTOArray call
		// in toDTO.
		d.setDacGrpVoxContabMulti(Mappers.getMapper(GpxGrpvoxMapper.class).toDACList(dto.getDacGrpVoxContabMulti()));
		d.setDacCalcattribVQT(Mappers.getMapper(GpxCalcattribMapper.class).toDAC(dto.getDacCalcattribVQT()));
		d.setDacCalcattribVDB(Mappers.getMapper(GpxCalcattribMapper.class).toDAC(dto.getDacCalcattribVDB()));
		d.setDacCalcattribVMP(Mappers.getMapper(GpxCalcattribMapper.class).toDAC(dto.getDacCalcattribVMP()));
		// Last step, after setCountUpd, so its effect on the count is final.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACVoce[] toDAC(GpxDTOVoce[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACVoce[] tmp = new GpxDACVoce[dtos.length];
		int i = 0;
		for (GpxDTOVoce item : dtos) {
			// No batch user-log step this way; each element is converted alone, and because toDAC
			// starts with lookup, each non-null element makes its own lookup call.
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACVoce> toDAC(List<GpxDTOVoce> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Capacity dtos.size(); elements are appended in iteration order, and null ones become
		// null entries.
		List<GpxDACVoce> list = new ArrayList<>(dtos.size());
		for (GpxDTOVoce item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACVoce> toDACList(GpxDTOVoce[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVoce> list = new ArrayList<>(dtos.length);
		for (GpxDTOVoce item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACVoce[] toDACArray(List<GpxDTOVoce> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// For a list of two DTOs the array has two slots, filled in list order.
		GpxDACVoce[] tmp = new GpxDACVoce[dtos.size()];
		int i = 0;
		for (GpxDTOVoce item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVoce copyFieldsFromDtoToDac(GpxDTOVoce dto, GpxDACVoce dac) throws WebException
	{
		// A null dto returns null and leaves dac untouched; otherwise dac must be non-null, as the
		// setters are called on it directly.
		if (dto == null) {
			return null;
		}
		// Unlike toDAC, neither lookup nor resolveFakeProxy runs here: the caller's dac is the
		// starting point, and the setters and resolveCountUpd below are what change it.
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
		dac.setDesVoce2(dto.getDesVoce2());
		dac.setDesVoce3(dto.getDesVoce3());
		dac.setCodAttribuzione(dto.getCodAttribuzione());
		dac.setCodAssegnaz(dto.getCodAssegnaz());
		// Links are resolved exactly as in toDAC, into the same DAC classes.
		dac.setTpgrpvoxpers(cdtMapper.resolve(dto.getTpgrpvoxpers(), GpxDACTpgrpvoxpers.class));
		dac.setFlgSelez(dto.getFlgSelez());
		dac.setDesStampa(dto.getDesStampa());
		dac.setDesStampa2(dto.getDesStampa2());
		dac.setDesStampa3(dto.getDesStampa3());
		dac.setFlgPrimaria(dto.getFlgPrimaria());
		dac.setFlgVoxaccum(dto.getFlgVoxaccum());
		dac.setCodFrazionabile(dto.getCodFrazionabile());
		dac.setCodColonna(dto.getCodColonna());
		dac.setCodTipoeltab(dto.getCodTipoeltab());
		dac.setCodFasecalc(dto.getCodFasecalc());
		dac.setCodTiporetrib(dto.getCodTiporetrib());
		dac.setFlgAggrega(dto.getFlgAggrega());
		dac.setFlgAggregaqta(dto.getFlgAggregaqta());
		dac.setCodTiposogg(dto.getCodTiposogg());
		dac.setDesNotexquiet(dto.getDesNotexquiet());
		dac.setCodModcalcbp(dto.getCodModcalcbp());
		dac.setFlgAggregaxric(dto.getFlgAggregaxric());
		dac.setCodValcalcvoce(dto.getCodValcalcvoce());
		dac.setCodModcalcrca(dto.getCodModcalcrca());
		dac.setQtaMoltcostoente(dto.getQtaMoltcostoente());
		dac.setQtaMensagg(dto.getQtaMensagg());
		dac.setCodModcalcsec(dto.getCodModcalcsec());
		dac.setCodModello(dto.getCodModello());
		dac.setPrcMoltipAssogVoce(dto.getPrcMoltipAssogVoce());
		dac.setFlgGrpVoxVontabMultiEnabled(dto.getFlgGrpVoxVontabMultiEnabled());
		dac.setTpmeta(cdtMapper.resolve(dto.getTpmeta(), GpxDACTpmeta.class));
		dac.setVoceaggr(cdtMapper.resolve(dto.getVoceaggr(), GpxDACVoce.class));
		dac.setSogg(cdtMapper.resolve(dto.getSogg(), An1DACAnagrafeUnica.class));
		dac.setVocexric(cdtMapper.resolve(dto.getVocexric(), GpxDACVoce.class));
		dac.setTipotassAssogVoce(cdtMapper.resolve(dto.getTipotassAssogVoce(), GpxDACTipotass.class));
		dac.setDetrdedAssogVoce(cdtMapper.resolve(dto.getDetrdedAssogVoce(), GpxDACDetrded.class));
		dac.setDacValgrvoxContabiliz(cdtMapper.resolve(dto.getDacValgrvoxContabiliz(), GpxDACValgrvox.class));
		// The nested records are rebuilt by their own mappers and replace the ones already on dac
		// instead of being merged into them.
		dac.setDacVervoce(Mappers.getMapper(GpxVervoceMapper.class).toDAC(dto.getDacVervoce()));
		dac.setArrayContribAssogVoce(Mappers.getMapper(GpxContribMapper.class).toDAC(dto.getArrayContribAssogVoce()));
		dac.setArrayContratAssogVoce(Mappers.getMapper(GpxContrattoMapper.class).toDAC(dto.getArrayContratAssogVoce()));
		dac.setArrayValgrvox(Mappers.getMapper(GpxValgrvoxMapper.class).toDAC(dto.getArrayValgrvox()));
		// As in toDAC, the DTO's array becomes a new list on the DAC.
		dac.setDacGrpVoxContabMulti(Mappers.getMapper(GpxGrpvoxMapper.class).toDACList(dto.getDacGrpVoxContabMulti()));
		dac.setDacCalcattribVQT(Mappers.getMapper(GpxCalcattribMapper.class).toDAC(dto.getDacCalcattribVQT()));
		dac.setDacCalcattribVDB(Mappers.getMapper(GpxCalcattribMapper.class).toDAC(dto.getDacCalcattribVDB()));
		dac.setDacCalcattribVMP(Mappers.getMapper(GpxCalcattribMapper.class).toDAC(dto.getDacCalcattribVMP()));
		// Runs after the count is copied, as in toDAC.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
