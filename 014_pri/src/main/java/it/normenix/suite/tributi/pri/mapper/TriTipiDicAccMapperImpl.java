/*
 * Converts TipiDicAcc records between the DAC and DTO forms, both ways, singly and in arrays or
 * lists. The single-item methods copy many plain fields, raw ids among them, and turn twelve
 * references into light key objects or resolve them back. They delegate the lstSanzioni list to a
 * TriTipiDicAccSanzMapper. Collection methods keep order, length and null slots, and only the
 * DTO-bound ones call cdtMapper.loadUserLogCache, once, before their loop. toDAC builds a new DAC,
 * while copyFieldsFromDtoToDac writes the same fields into a given one.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOTipiDicAcc;
import it.saga.library.reports.RptDACReportLink;
import it.saga.pubblici.iva.IvaDACIva;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.tributi.TriDACInteressi;
import it.saga.pubblici.tributi.TriDACTipiDicAcc;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACTipiDicAcc and TriDTOTipiDicAcc, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriTipiDicAccMapperImpl extends TriTipiDicAccMapper
{

	/**
	 * Created once per mapper via the MapStruct factory. It provides the instance helpers for
	 * proxy checks, user-log conversion, reference resolution and batch preparation.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container, outward with toMsgDTOContainer and inward with
	 * toMsgDacContainer.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * A separate mapper for the lstSanzioni list, obtained the same way; both toDTO and toDAC hand
	 * that list to it instead of copying it.
	 */
	private final TriTipiDicAccSanzMapper triTipiDicAccSanzMapper = Mappers.getMapper(TriTipiDicAccSanzMapper.class);

	@Override
	public TriDTOTipiDicAcc toDTO(TriDACTipiDicAcc dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOTipiDicAcc triDTOTipiDicAcc = new TriDTOTipiDicAcc();
		// A non-null proxy result is returned at once; then no field is copied and lstSanzioni is
		// not mapped by this call.
		TriDTOTipiDicAcc target = cdtMapper.resolveProxy(triDTOTipiDicAcc, dac);
		if (target != null) {
			return target;
		}
		triDTOTipiDicAcc.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOTipiDicAcc.setCRUD(dac.getCRUD());
		triDTOTipiDicAcc.setPkid(dac.getPkid());
		triDTOTipiDicAcc.setDataIns(dac.getDataIns());
		// Insert and update users go through the instance toCdtDTOUserLog; toDAC restores them
		// with resolve and Long.class.
		triDTOTipiDicAcc.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOTipiDicAcc.setDataUpd(dac.getDataUpd());
		triDTOTipiDicAcc.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOTipiDicAcc.setCountUpd(dac.getCountUpd());
		triDTOTipiDicAcc.setAppPrefix(dac.getAppPrefix());
		triDTOTipiDicAcc.setCod(dac.getCod());
		triDTOTipiDicAcc.setDes(dac.getDes());
		triDTOTipiDicAcc.setTipo(dac.getTipo());
		triDTOTipiDicAcc.setNote(dac.getNote());
		triDTOTipiDicAcc.setAnnoIni(dac.getAnnoIni());
		triDTOTipiDicAcc.setAnnoFin(dac.getAnnoFin());
		triDTOTipiDicAcc.setPercRidMag(dac.getPercRidMag());
		triDTOTipiDicAcc.setDesVoce(dac.getDesVoce());
		// Raw ids such as idTipoVoceDom are plain copies, set separately from the reference
		// objects further down; this mapper never derives one from the other, so they match only
		// if the source already has them matching.
		triDTOTipiDicAcc.setIdTipoVoceDom(dac.getIdTipoVoceDom());
		triDTOTipiDicAcc.setIdTipoVoceNonDom(dac.getIdTipoVoceNonDom());
		triDTOTipiDicAcc.setIdIva(dac.getIdIva());
		triDTOTipiDicAcc.setDesVoceConguaglio(dac.getDesVoceConguaglio());
		triDTOTipiDicAcc.setIdTvAddProvDom(dac.getIdTvAddProvDom());
		triDTOTipiDicAcc.setIdTvAddErarioDom(dac.getIdTvAddErarioDom());
		triDTOTipiDicAcc.setIdTvAddExEcaDom(dac.getIdTvAddExEcaDom());
		triDTOTipiDicAcc.setIdTvAddProvNonDom(dac.getIdTvAddProvNonDom());
		triDTOTipiDicAcc.setIdTvAddErarioNonDom(dac.getIdTvAddErarioNonDom());
		triDTOTipiDicAcc.setIdTvAddExEcaNonDom(dac.getIdTvAddExEcaNonDom());
		triDTOTipiDicAcc.setIdIvaAdd(dac.getIdIvaAdd());
		// The flags are copied as they are; none of them decides what is mapped here, so
		// lstSanzioni is converted whatever flgSanzioni holds.
		triDTOTipiDicAcc.setFlgSanzioni(dac.getFlgSanzioni());
		triDTOTipiDicAcc.setFlgInteressi(dac.getFlgInteressi());
		triDTOTipiDicAcc.setFlgInteressiAdd(dac.getFlgInteressiAdd());
		triDTOTipiDicAcc.setIdInteresse(dac.getIdInteresse());
		triDTOTipiDicAcc.setOldPkid(dac.getOldPkid());
		triDTOTipiDicAcc.setFlgAccertamento(dac.getFlgAccertamento());
		triDTOTipiDicAcc.setIdReportLink(dac.getIdReportLink());
		triDTOTipiDicAcc.setTipoViolazione(dac.getTipoViolazione());
		// From here on, twelve references become light key objects through the static
		// toCdtDTOPkLite. In toDAC, eight of them resolve back as PagDACTipoVoci, iva and ivaAdd
		// as IvaDACIva, interesse as TriDACInteressi and reportLink as RptDACReportLink.
		triDTOTipiDicAcc.setTipoVoceDom(CdtMapper.toCdtDTOPkLite(dac.getTipoVoceDom()));
		triDTOTipiDicAcc.setTipoVoceNonDom(CdtMapper.toCdtDTOPkLite(dac.getTipoVoceNonDom()));
		triDTOTipiDicAcc.setIva(CdtMapper.toCdtDTOPkLite(dac.getIva()));
		triDTOTipiDicAcc.setTvAddProvDom(CdtMapper.toCdtDTOPkLite(dac.getTvAddProvDom()));
		triDTOTipiDicAcc.setTvAddProvNonDom(CdtMapper.toCdtDTOPkLite(dac.getTvAddProvNonDom()));
		triDTOTipiDicAcc.setTvAddErarioDom(CdtMapper.toCdtDTOPkLite(dac.getTvAddErarioDom()));
		triDTOTipiDicAcc.setTvAddErarioNonDom(CdtMapper.toCdtDTOPkLite(dac.getTvAddErarioNonDom()));
		triDTOTipiDicAcc.setTvAddExEcaDom(CdtMapper.toCdtDTOPkLite(dac.getTvAddExEcaDom()));
		triDTOTipiDicAcc.setTvAddExEcaNonDom(CdtMapper.toCdtDTOPkLite(dac.getTvAddExEcaNonDom()));
		triDTOTipiDicAcc.setIvaAdd(CdtMapper.toCdtDTOPkLite(dac.getIvaAdd()));
		triDTOTipiDicAcc.setInteresse(CdtMapper.toCdtDTOPkLite(dac.getInteresse()));
		triDTOTipiDicAcc.setReportLink(CdtMapper.toCdtDTOPkLite(dac.getReportLink()));
		// The sanctions list is the only field converted in full rather than as a key, through the
		// sanctions mapper's toDTO.
		triDTOTipiDicAcc.setLstSanzioni(triTipiDicAccSanzMapper.toDTO(dac.getLstSanzioni()));
		// Runs after every field and the sanctions list are set, so it sees the complete DTO.
		CdtMapper.resolveToString(triDTOTipiDicAcc, dac);
		return triDTOTipiDicAcc;
	}

	@Override
	public TriDTOTipiDicAcc[] toDTO(TriDACTipiDicAcc[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOTipiDicAcc[] tmp = new TriDTOTipiDicAcc[dacs.length];
		// Called once for the whole batch, with the empty output and all sources, before any
		// element is converted; the single-item toDTO never makes this call. Three sources with
		// index 2 null give an array of length 3 with tmp[2] null.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACTipiDicAcc item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTOTipiDicAcc> toDTO(List<TriDACTipiDicAcc> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Capacity equals the input size, so adding never grows the list.
		List<TriDTOTipiDicAcc> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACTipiDicAcc item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTOTipiDicAcc> toDTOList(TriDACTipiDicAcc[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOTipiDicAcc> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACTipiDicAcc item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTOTipiDicAcc[] toDTOArray(List<TriDACTipiDicAcc> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOTipiDicAcc[] tmp = new TriDTOTipiDicAcc[dacs.size()];
		// The array length comes from the list size, and elements fill it in the list's iteration
		// order.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACTipiDicAcc item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACTipiDicAcc toDAC(TriDTOTipiDicAcc dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Builds a fresh DAC; copyFieldsFromDtoToDac repeats this long field list onto an existing
		// DAC, so a field added here must be added there as well.
		TriDACTipiDicAcc d = new TriDACTipiDicAcc();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Asking resolve for Long.class turns the DTO user objects back into the plain ids the DAC
		// holds.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setAppPrefix(dto.getAppPrefix());
		d.setCod(dto.getCod());
		d.setDes(dto.getDes());
		d.setTipo(dto.getTipo());
		d.setNote(dto.getNote());
		d.setAnnoIni(dto.getAnnoIni());
		d.setAnnoFin(dto.getAnnoFin());
		d.setPercRidMag(dto.getPercRidMag());
		d.setDesVoce(dto.getDesVoce());
		d.setIdTipoVoceDom(dto.getIdTipoVoceDom());
		d.setIdTipoVoceNonDom(dto.getIdTipoVoceNonDom());
		d.setIdIva(dto.getIdIva());
		d.setDesVoceConguaglio(dto.getDesVoceConguaglio());
		d.setIdTvAddProvDom(dto.getIdTvAddProvDom());
		d.setIdTvAddErarioDom(dto.getIdTvAddErarioDom());
		d.setIdTvAddExEcaDom(dto.getIdTvAddExEcaDom());
		d.setIdTvAddProvNonDom(dto.getIdTvAddProvNonDom());
		d.setIdTvAddErarioNonDom(dto.getIdTvAddErarioNonDom());
		d.setIdTvAddExEcaNonDom(dto.getIdTvAddExEcaNonDom());
		d.setIdIvaAdd(dto.getIdIvaAdd());
		d.setFlgSanzioni(dto.getFlgSanzioni());
		d.setFlgInteressi(dto.getFlgInteressi());
		d.setFlgInteressiAdd(dto.getFlgInteressiAdd());
		d.setIdInteresse(dto.getIdInteresse());
		d.setOldPkid(dto.getOldPkid());
		d.setFlgAccertamento(dto.getFlgAccertamento());
		d.setIdReportLink(dto.getIdReportLink());
		d.setTipoViolazione(dto.getTipoViolazione());
		// The class passed to resolve fixes what each key becomes, so it has to match the type the
		// DAC setter accepts; tipoVoceDom and tipoVoceNonDom both resolve to PagDACTipoVoci.
		d.setTipoVoceDom(cdtMapper.resolve(dto.getTipoVoceDom(), PagDACTipoVoci.class));
		d.setTipoVoceNonDom(cdtMapper.resolve(dto.getTipoVoceNonDom(), PagDACTipoVoci.class));
		d.setIva(cdtMapper.resolve(dto.getIva(), IvaDACIva.class));
		d.setTvAddProvDom(cdtMapper.resolve(dto.getTvAddProvDom(), PagDACTipoVoci.class));
		d.setTvAddProvNonDom(cdtMapper.resolve(dto.getTvAddProvNonDom(), PagDACTipoVoci.class));
		d.setTvAddErarioDom(cdtMapper.resolve(dto.getTvAddErarioDom(), PagDACTipoVoci.class));
		d.setTvAddErarioNonDom(cdtMapper.resolve(dto.getTvAddErarioNonDom(), PagDACTipoVoci.class));
		d.setTvAddExEcaDom(cdtMapper.resolve(dto.getTvAddExEcaDom(), PagDACTipoVoci.class));
		d.setTvAddExEcaNonDom(cdtMapper.resolve(dto.getTvAddExEcaNonDom(), PagDACTipoVoci.class));
		d.setIvaAdd(cdtMapper.resolve(dto.getIvaAdd(), IvaDACIva.class));
		d.setInteresse(cdtMapper.resolve(dto.getInteresse(), TriDACInteressi.class));
		// reportLink resolves to RptDACReportLink, separately from the raw idReportLink copied
		// above.
		d.setReportLink(cdtMapper.resolve(dto.getReportLink(), RptDACReportLink.class));
		// The sanctions list goes back through the sanctions mapper's toDAC, and its result is
		// stored on the new DAC.
		d.setLstSanzioni(triTipiDicAccSanzMapper.toDAC(dto.getLstSanzioni()));
		// Runs last, after countUpd and the sanctions list are set, on the fully built DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public TriDACTipiDicAcc[] toDAC(TriDTOTipiDicAcc[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No preparatory call is made in this direction; each element, null included, goes
		// straight to toDAC.
		TriDACTipiDicAcc[] tmp = new TriDACTipiDicAcc[dtos.length];
		int i = 0;
		for (TriDTOTipiDicAcc item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACTipiDicAcc> toDAC(List<TriDTOTipiDicAcc> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Capacity is the input size, and elements are appended in source order.
		List<TriDACTipiDicAcc> list = new ArrayList<>(dtos.size());
		for (TriDTOTipiDicAcc item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACTipiDicAcc> toDACList(TriDTOTipiDicAcc[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Sized to the array length, so the list ends with one entry per array slot, null slots
		// included.
		List<TriDACTipiDicAcc> list = new ArrayList<>(dtos.length);
		for (TriDTOTipiDicAcc item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACTipiDicAcc[] toDACArray(List<TriDTOTipiDicAcc> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACTipiDicAcc[] tmp = new TriDACTipiDicAcc[dtos.size()];
		int i = 0;
		for (TriDTOTipiDicAcc item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACTipiDicAcc copyFieldsFromDtoToDac(TriDTOTipiDicAcc dto, TriDACTipiDicAcc dac) throws WebException
	{
		// A null dto returns null and leaves dac untouched. For a non-null dto, dac must be
		// non-null; it is overwritten field by field and returned.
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
		dac.setAppPrefix(dto.getAppPrefix());
		dac.setCod(dto.getCod());
		dac.setDes(dto.getDes());
		dac.setTipo(dto.getTipo());
		dac.setNote(dto.getNote());
		dac.setAnnoIni(dto.getAnnoIni());
		dac.setAnnoFin(dto.getAnnoFin());
		dac.setPercRidMag(dto.getPercRidMag());
		dac.setDesVoce(dto.getDesVoce());
		dac.setIdTipoVoceDom(dto.getIdTipoVoceDom());
		dac.setIdTipoVoceNonDom(dto.getIdTipoVoceNonDom());
		dac.setIdIva(dto.getIdIva());
		dac.setDesVoceConguaglio(dto.getDesVoceConguaglio());
		dac.setIdTvAddProvDom(dto.getIdTvAddProvDom());
		dac.setIdTvAddErarioDom(dto.getIdTvAddErarioDom());
		dac.setIdTvAddExEcaDom(dto.getIdTvAddExEcaDom());
		dac.setIdTvAddProvNonDom(dto.getIdTvAddProvNonDom());
		dac.setIdTvAddErarioNonDom(dto.getIdTvAddErarioNonDom());
		dac.setIdTvAddExEcaNonDom(dto.getIdTvAddExEcaNonDom());
		dac.setIdIvaAdd(dto.getIdIvaAdd());
		dac.setFlgSanzioni(dto.getFlgSanzioni());
		dac.setFlgInteressi(dto.getFlgInteressi());
		dac.setFlgInteressiAdd(dto.getFlgInteressiAdd());
		dac.setIdInteresse(dto.getIdInteresse());
		dac.setOldPkid(dto.getOldPkid());
		dac.setFlgAccertamento(dto.getFlgAccertamento());
		dac.setIdReportLink(dto.getIdReportLink());
		dac.setTipoViolazione(dto.getTipoViolazione());
		dac.setTipoVoceDom(cdtMapper.resolve(dto.getTipoVoceDom(), PagDACTipoVoci.class));
		dac.setTipoVoceNonDom(cdtMapper.resolve(dto.getTipoVoceNonDom(), PagDACTipoVoci.class));
		dac.setIva(cdtMapper.resolve(dto.getIva(), IvaDACIva.class));
		dac.setTvAddProvDom(cdtMapper.resolve(dto.getTvAddProvDom(), PagDACTipoVoci.class));
		dac.setTvAddProvNonDom(cdtMapper.resolve(dto.getTvAddProvNonDom(), PagDACTipoVoci.class));
		dac.setTvAddErarioDom(cdtMapper.resolve(dto.getTvAddErarioDom(), PagDACTipoVoci.class));
		dac.setTvAddErarioNonDom(cdtMapper.resolve(dto.getTvAddErarioNonDom(), PagDACTipoVoci.class));
		dac.setTvAddExEcaDom(cdtMapper.resolve(dto.getTvAddExEcaDom(), PagDACTipoVoci.class));
		dac.setTvAddExEcaNonDom(cdtMapper.resolve(dto.getTvAddExEcaNonDom(), PagDACTipoVoci.class));
		dac.setIvaAdd(cdtMapper.resolve(dto.getIvaAdd(), IvaDACIva.class));
		dac.setInteresse(cdtMapper.resolve(dto.getInteresse(), TriDACInteressi.class));
		dac.setReportLink(cdtMapper.resolve(dto.getReportLink(), RptDACReportLink.class));
		// The sanctions list on dac is replaced by whatever the sanctions mapper returns for the
		// DTO's list.
		dac.setLstSanzioni(triTipiDicAccSanzMapper.toDAC(dto.getLstSanzioni()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
