/*
 * Converts CopDACParametriAnnuali to and from CopDTOParametriAnnualiCausali, the view that holds
 * anno and 41 references. Seventeen of them, the causale properties, point to PagDACCausali. The
 * other 24, twelve tvArrotCau and twelve tvSpeseCau, point to PagDACTipoVoci. Toward the DTO each
 * reference is reduced by the static CdtMapper.toCdtDTOPkLite; toward the DAC each is rebuilt by
 * cdtMapper.resolve with its target class. The DAC type is shared with the Altro view, so toDAC
 * sets only this view's fields on a new object and copyFieldsFromDtoToDac overwrites only them on
 * an existing one.
 */
package it.normenix.suite.cop.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParametriAnnualiCausali;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.cop.CopDACParametriAnnuali;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/** Concrete mapper between CopDACParametriAnnuali and CopDTOParametriAnnualiCausali, in the form of the generated ones. */
public class CopParametriAnnualiCausaliMapperImpl extends CopParametriAnnualiCausaliMapper {

	/**
	 * Obtained through MapStruct's Mappers.getMapper and held for the life of this mapper; all
	 * audit and reference conversion toward the DAC goes through cdtMapper.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Null in gives null out. Otherwise the audit fields, anno and all 41 references are copied
	 * into a new dto, unless resolveProxy supplies the result.
	 */
	@Override
	public CopDTOParametriAnnualiCausali toDTO(CopDACParametriAnnuali dac) throws WebException {
		if (dac == null) {
			return null;
		}
		CopDTOParametriAnnualiCausali dto = new CopDTOParametriAnnualiCausali();
		// A non-null result from resolveProxy is returned as it is, and none of the references
		// below are copied. The cast throws ClassCastException if that result is of another type.
		CopDTOParametriAnnualiCausali target = (CopDTOParametriAnnualiCausali) cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		// Messages go through MsgMessagesMapper; CRUD, pkid and the dates are plain copies.
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		// Audit user ids become user-log objects through the cdtMapper instance. The references
		// below use the static toCdtDTOPkLite instead, so they do not depend on this instance.
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		dto.setAnno(dac.getAnno());
		// Each PagDACCausali reference is reduced with CdtMapper.toCdtDTOPkLite. Property names
		// match one to one between DAC and DTO. Adding a causale therefore needs a line here and a
		// resolve with PagDACCausali.class in both toDAC and copyFieldsFromDtoToDac.
		dto.setCausaleDef(CdtMapper.toCdtDTOPkLite(dac.getCausaleDef()));
		dto.setCausalePerm(CdtMapper.toCdtDTOPkLite(dac.getCausalePerm()));
		dto.setCausaleTemp(CdtMapper.toCdtDTOPkLite(dac.getCausaleTemp()));
		dto.setCausaleTarig(CdtMapper.toCdtDTOPkLite(dac.getCausaleTarig()));
		dto.setCausaleRimborsi(CdtMapper.toCdtDTOPkLite(dac.getCausaleRimborsi()));
		dto.setCausaleCum(CdtMapper.toCdtDTOPkLite(dac.getCausaleCum()));
		// The Mercato variants cover Def, Perm, Temp, Tarig and Rimborsi, plus Solleciti further
		// down, but have no Cum counterpart.
		dto.setCausaleMercatoDef(CdtMapper.toCdtDTOPkLite(dac.getCausaleMercatoDef()));
		dto.setCausaleMercatoPerm(CdtMapper.toCdtDTOPkLite(dac.getCausaleMercatoPerm()));
		dto.setCausaleMercatoTemp(CdtMapper.toCdtDTOPkLite(dac.getCausaleMercatoTemp()));
		dto.setCausaleMercatoTarig(CdtMapper.toCdtDTOPkLite(dac.getCausaleMercatoTarig()));
		dto.setCausaleMercatoRimborsi(CdtMapper.toCdtDTOPkLite(dac.getCausaleMercatoRimborsi()));
		// The ProvvLiq pairs exist only among the causali; the tvArrotCau and tvSpeseCau groups
		// below have ProvvAcc pairs but no ProvvLiq ones.
		dto.setCausaleProvvLiqPatr(CdtMapper.toCdtDTOPkLite(dac.getCausaleProvvLiqPatr()));
		dto.setCausaleProvvLiqMerc(CdtMapper.toCdtDTOPkLite(dac.getCausaleProvvLiqMerc()));
		dto.setCausaleProvvAccPatr(CdtMapper.toCdtDTOPkLite(dac.getCausaleProvvAccPatr()));
		dto.setCausaleProvvAccMerc(CdtMapper.toCdtDTOPkLite(dac.getCausaleProvvAccMerc()));
		dto.setCausaleSolleciti(CdtMapper.toCdtDTOPkLite(dac.getCausaleSolleciti()));
		dto.setCausaleMercatoSolleciti(CdtMapper.toCdtDTOPkLite(dac.getCausaleMercatoSolleciti()));
		// The twelve tvArrotCau references follow the same pattern. Their DAC type,
		// PagDACTipoVoci, appears only in the DAC direction, where each is resolved against
		// PagDACTipoVoci.class.
		dto.setTvArrotCauDef(CdtMapper.toCdtDTOPkLite(dac.getTvArrotCauDef()));
		dto.setTvArrotCauPerm(CdtMapper.toCdtDTOPkLite(dac.getTvArrotCauPerm()));
		dto.setTvArrotCauTemp(CdtMapper.toCdtDTOPkLite(dac.getTvArrotCauTemp()));
		dto.setTvArrotCauTarig(CdtMapper.toCdtDTOPkLite(dac.getTvArrotCauTarig()));
		dto.setTvArrotCauRimborsi(CdtMapper.toCdtDTOPkLite(dac.getTvArrotCauRimborsi()));
		dto.setTvArrotCauMercatoDef(CdtMapper.toCdtDTOPkLite(dac.getTvArrotCauMercatoDef()));
		dto.setTvArrotCauMercatoPerm(CdtMapper.toCdtDTOPkLite(dac.getTvArrotCauMercatoPerm()));
		dto.setTvArrotCauMercatoTemp(CdtMapper.toCdtDTOPkLite(dac.getTvArrotCauMercatoTemp()));
		dto.setTvArrotCauMercatoTarig(CdtMapper.toCdtDTOPkLite(dac.getTvArrotCauMercatoTarig()));
		dto.setTvArrotCauMercatoRimborsi(CdtMapper.toCdtDTOPkLite(dac.getTvArrotCauMercatoRimborsi()));
		dto.setTvArrotCauProvvAccPatr(CdtMapper.toCdtDTOPkLite(dac.getTvArrotCauProvvAccPatr()));
		dto.setTvArrotCauProvvAccMerc(CdtMapper.toCdtDTOPkLite(dac.getTvArrotCauProvvAccMerc()));
		// The twelve tvSpeseCau references mirror the tvArrotCau ones name for name, from Def
		// through ProvvAccMerc.
		dto.setTvSpeseCauDef(CdtMapper.toCdtDTOPkLite(dac.getTvSpeseCauDef()));
		dto.setTvSpeseCauPerm(CdtMapper.toCdtDTOPkLite(dac.getTvSpeseCauPerm()));
		dto.setTvSpeseCauTemp(CdtMapper.toCdtDTOPkLite(dac.getTvSpeseCauTemp()));
		dto.setTvSpeseCauTarig(CdtMapper.toCdtDTOPkLite(dac.getTvSpeseCauTarig()));
		dto.setTvSpeseCauRimborsi(CdtMapper.toCdtDTOPkLite(dac.getTvSpeseCauRimborsi()));
		dto.setTvSpeseCauMercatoDef(CdtMapper.toCdtDTOPkLite(dac.getTvSpeseCauMercatoDef()));
		dto.setTvSpeseCauMercatoPerm(CdtMapper.toCdtDTOPkLite(dac.getTvSpeseCauMercatoPerm()));
		dto.setTvSpeseCauMercatoTemp(CdtMapper.toCdtDTOPkLite(dac.getTvSpeseCauMercatoTemp()));
		dto.setTvSpeseCauMercatoTarig(CdtMapper.toCdtDTOPkLite(dac.getTvSpeseCauMercatoTarig()));
		dto.setTvSpeseCauMercatoRimborsi(CdtMapper.toCdtDTOPkLite(dac.getTvSpeseCauMercatoRimborsi()));
		dto.setTvSpeseCauProvvAccPatr(CdtMapper.toCdtDTOPkLite(dac.getTvSpeseCauProvvAccPatr()));
		dto.setTvSpeseCauProvvAccMerc(CdtMapper.toCdtDTOPkLite(dac.getTvSpeseCauProvvAccMerc()));
		// Runs after the audit fields and all 41 references are set, so it is handed the complete
		// dto.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public CopDTOParametriAnnualiCausali[] toDTO(CopDACParametriAnnuali[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		CopDTOParametriAnnualiCausali[] result = new CopDTOParametriAnnualiCausali[dacArray.length];
		// Called once, before the loop, with the empty result array and the full source; the
		// DAC-bound batches have no such step. Element i of the result comes from element i of the
		// source, and a null source element gives null.
		cdtMapper.loadUserLogCache(result, dacArray);
		int i = 0;
		for (CopDACParametriAnnuali dac : dacArray) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public List<CopDTOParametriAnnualiCausali> toDTO(List<CopDACParametriAnnuali> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		List<CopDTOParametriAnnualiCausali> list = new ArrayList<>(dacList.size());
		// Same ordering as the array variant: the cache call sees the empty list, then toDTO
		// appends one entry per source element, nulls included.
		cdtMapper.loadUserLogCache(list, dacList);
		for (CopDACParametriAnnuali dac : dacList) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public List<CopDTOParametriAnnualiCausali> toDTOList(CopDACParametriAnnuali[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		List<CopDTOParametriAnnualiCausali> list = new ArrayList<>(dacArray.length);
		// The list is pre-sized to the array length, then gets one loadUserLogCache call and one
		// entry per array element, in order.
		cdtMapper.loadUserLogCache(list, dacArray);
		for (CopDACParametriAnnuali dac : dacArray) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public CopDTOParametriAnnualiCausali[] toDTOArray(List<CopDACParametriAnnuali> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		CopDTOParametriAnnualiCausali[] result = new CopDTOParametriAnnualiCausali[dacList.size()];
		// The array is sized from dacList.size() and filled by a running index in iteration order.
		cdtMapper.loadUserLogCache(result, dacList);
		int i = 0;
		for (CopDACParametriAnnuali dac : dacList) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	/**
	 * Builds a new DAC from this view only. Fields of the Altro view, such as
	 * dataScadenzaPresentazioneDic, are not set here and keep the defaults of a new
	 * CopDACParametriAnnuali.
	 */
	@Override
	public CopDACParametriAnnuali toDAC(CopDTOParametriAnnualiCausali dto) throws WebException {
		if (dto == null) {
			return null;
		}
		CopDACParametriAnnuali dac = new CopDACParametriAnnuali();
		// Called on the new, empty dac before any field is set; whatever it does, the method then
		// fills and returns this same dac.
		cdtMapper.resolveFakeProxy(dto, dac);
		// Messages are converted back through toMsgDacContainer, the counterpart of
		// toMsgDTOContainer in toDTO.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		// countUpd goes through CdtMapper.resolveCountUpd with both objects instead of a setter;
		// anno is a plain copy.
		CdtMapper.resolveCountUpd(dto, dac);
		dac.setAnno(dto.getAnno());
		// cdtMapper.resolve receives the DTO-side reference and the DAC class to produce. All
		// causali use PagDACCausali.class, while the tvArrotCau and tvSpeseCau references below
		// use PagDACTipoVoci.class. A reference moved between groups must change class here and in
		// copyFieldsFromDtoToDac.
		dac.setCausaleDef(cdtMapper.resolve(dto.getCausaleDef(), PagDACCausali.class));
		dac.setCausalePerm(cdtMapper.resolve(dto.getCausalePerm(), PagDACCausali.class));
		dac.setCausaleTemp(cdtMapper.resolve(dto.getCausaleTemp(), PagDACCausali.class));
		dac.setCausaleTarig(cdtMapper.resolve(dto.getCausaleTarig(), PagDACCausali.class));
		dac.setCausaleRimborsi(cdtMapper.resolve(dto.getCausaleRimborsi(), PagDACCausali.class));
		dac.setCausaleCum(cdtMapper.resolve(dto.getCausaleCum(), PagDACCausali.class));
		dac.setCausaleMercatoDef(cdtMapper.resolve(dto.getCausaleMercatoDef(), PagDACCausali.class));
		dac.setCausaleMercatoPerm(cdtMapper.resolve(dto.getCausaleMercatoPerm(), PagDACCausali.class));
		dac.setCausaleMercatoTemp(cdtMapper.resolve(dto.getCausaleMercatoTemp(), PagDACCausali.class));
		dac.setCausaleMercatoTarig(cdtMapper.resolve(dto.getCausaleMercatoTarig(), PagDACCausali.class));
		dac.setCausaleMercatoRimborsi(cdtMapper.resolve(dto.getCausaleMercatoRimborsi(), PagDACCausali.class));
		dac.setCausaleProvvLiqPatr(cdtMapper.resolve(dto.getCausaleProvvLiqPatr(), PagDACCausali.class));
		dac.setCausaleProvvLiqMerc(cdtMapper.resolve(dto.getCausaleProvvLiqMerc(), PagDACCausali.class));
		dac.setCausaleProvvAccPatr(cdtMapper.resolve(dto.getCausaleProvvAccPatr(), PagDACCausali.class));
		dac.setCausaleProvvAccMerc(cdtMapper.resolve(dto.getCausaleProvvAccMerc(), PagDACCausali.class));
		dac.setCausaleSolleciti(cdtMapper.resolve(dto.getCausaleSolleciti(), PagDACCausali.class));
		dac.setCausaleMercatoSolleciti(cdtMapper.resolve(dto.getCausaleMercatoSolleciti(), PagDACCausali.class));
		dac.setTvArrotCauDef(cdtMapper.resolve(dto.getTvArrotCauDef(), PagDACTipoVoci.class));
		dac.setTvArrotCauPerm(cdtMapper.resolve(dto.getTvArrotCauPerm(), PagDACTipoVoci.class));
		dac.setTvArrotCauTemp(cdtMapper.resolve(dto.getTvArrotCauTemp(), PagDACTipoVoci.class));
		dac.setTvArrotCauTarig(cdtMapper.resolve(dto.getTvArrotCauTarig(), PagDACTipoVoci.class));
		dac.setTvArrotCauRimborsi(cdtMapper.resolve(dto.getTvArrotCauRimborsi(), PagDACTipoVoci.class));
		dac.setTvArrotCauMercatoDef(cdtMapper.resolve(dto.getTvArrotCauMercatoDef(), PagDACTipoVoci.class));
		dac.setTvArrotCauMercatoPerm(cdtMapper.resolve(dto.getTvArrotCauMercatoPerm(), PagDACTipoVoci.class));
		dac.setTvArrotCauMercatoTemp(cdtMapper.resolve(dto.getTvArrotCauMercatoTemp(), PagDACTipoVoci.class));
		dac.setTvArrotCauMercatoTarig(cdtMapper.resolve(dto.getTvArrotCauMercatoTarig(), PagDACTipoVoci.class));
		dac.setTvArrotCauMercatoRimborsi(cdtMapper.resolve(dto.getTvArrotCauMercatoRimborsi(), PagDACTipoVoci.class));
		dac.setTvArrotCauProvvAccPatr(cdtMapper.resolve(dto.getTvArrotCauProvvAccPatr(), PagDACTipoVoci.class));
		dac.setTvArrotCauProvvAccMerc(cdtMapper.resolve(dto.getTvArrotCauProvvAccMerc(), PagDACTipoVoci.class));
		// The tvSpeseCau group, whose twelve names match tvArrotCau one for one, also resolves to
		// PagDACTipoVoci.
		dac.setTvSpeseCauDef(cdtMapper.resolve(dto.getTvSpeseCauDef(), PagDACTipoVoci.class));
		dac.setTvSpeseCauPerm(cdtMapper.resolve(dto.getTvSpeseCauPerm(), PagDACTipoVoci.class));
		dac.setTvSpeseCauTemp(cdtMapper.resolve(dto.getTvSpeseCauTemp(), PagDACTipoVoci.class));
		dac.setTvSpeseCauTarig(cdtMapper.resolve(dto.getTvSpeseCauTarig(), PagDACTipoVoci.class));
		dac.setTvSpeseCauRimborsi(cdtMapper.resolve(dto.getTvSpeseCauRimborsi(), PagDACTipoVoci.class));
		dac.setTvSpeseCauMercatoDef(cdtMapper.resolve(dto.getTvSpeseCauMercatoDef(), PagDACTipoVoci.class));
		dac.setTvSpeseCauMercatoPerm(cdtMapper.resolve(dto.getTvSpeseCauMercatoPerm(), PagDACTipoVoci.class));
		dac.setTvSpeseCauMercatoTemp(cdtMapper.resolve(dto.getTvSpeseCauMercatoTemp(), PagDACTipoVoci.class));
		dac.setTvSpeseCauMercatoTarig(cdtMapper.resolve(dto.getTvSpeseCauMercatoTarig(), PagDACTipoVoci.class));
		dac.setTvSpeseCauMercatoRimborsi(cdtMapper.resolve(dto.getTvSpeseCauMercatoRimborsi(), PagDACTipoVoci.class));
		dac.setTvSpeseCauProvvAccPatr(cdtMapper.resolve(dto.getTvSpeseCauProvvAccPatr(), PagDACTipoVoci.class));
		dac.setTvSpeseCauProvvAccMerc(cdtMapper.resolve(dto.getTvSpeseCauProvvAccMerc(), PagDACTipoVoci.class));
		return dac;
	}

	@Override
	public CopDACParametriAnnuali[] toDAC(CopDTOParametriAnnualiCausali[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		// No user-log cache is loaded in this direction. Each element goes through toDAC, so [dto,
		// null, dto] becomes [dac, null, dac].
		CopDACParametriAnnuali[] result = new CopDACParametriAnnuali[dtoArray.length];
		int i = 0;
		for (CopDTOParametriAnnualiCausali dto : dtoArray) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public List<CopDACParametriAnnuali> toDAC(List<CopDTOParametriAnnualiCausali> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		// Pre-sized to the source size and filled in iteration order.
		List<CopDACParametriAnnuali> list = new ArrayList<>(dtoList.size());
		for (CopDTOParametriAnnualiCausali dto : dtoList) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public List<CopDACParametriAnnuali> toDACList(CopDTOParametriAnnualiCausali[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		// Array in, list out, with the same per-element toDAC and null handling.
		List<CopDACParametriAnnuali> list = new ArrayList<>(dtoArray.length);
		for (CopDTOParametriAnnualiCausali dto : dtoArray) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public CopDACParametriAnnuali[] toDACArray(List<CopDTOParametriAnnualiCausali> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		// Sized from dtoList.size() and filled by a running index.
		CopDACParametriAnnuali[] result = new CopDACParametriAnnuali[dtoList.size()];
		int i = 0;
		for (CopDTOParametriAnnualiCausali dto : dtoList) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public CopDACParametriAnnuali copyFieldsFromDtoToDac(CopDTOParametriAnnualiCausali dto, CopDACParametriAnnuali dac) throws WebException {
		// Updates dac in place and returns it. A null dto returns null and leaves dac unchanged,
		// and a null dac throws NullPointerException at the first setter. It sets the same fields
		// as toDAC but skips resolveFakeProxy and leaves dataScadenzaPresentazioneDic as it was.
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
		CdtMapper.resolveCountUpd(dto, dac);
		dac.setAnno(dto.getAnno());
		// Each setter runs unconditionally, so every causale on dac is replaced by whatever
		// resolve returns, even when the dto's reference is null.
		dac.setCausaleDef(cdtMapper.resolve(dto.getCausaleDef(), PagDACCausali.class));
		dac.setCausalePerm(cdtMapper.resolve(dto.getCausalePerm(), PagDACCausali.class));
		dac.setCausaleTemp(cdtMapper.resolve(dto.getCausaleTemp(), PagDACCausali.class));
		dac.setCausaleTarig(cdtMapper.resolve(dto.getCausaleTarig(), PagDACCausali.class));
		dac.setCausaleRimborsi(cdtMapper.resolve(dto.getCausaleRimborsi(), PagDACCausali.class));
		dac.setCausaleCum(cdtMapper.resolve(dto.getCausaleCum(), PagDACCausali.class));
		dac.setCausaleMercatoDef(cdtMapper.resolve(dto.getCausaleMercatoDef(), PagDACCausali.class));
		dac.setCausaleMercatoPerm(cdtMapper.resolve(dto.getCausaleMercatoPerm(), PagDACCausali.class));
		dac.setCausaleMercatoTemp(cdtMapper.resolve(dto.getCausaleMercatoTemp(), PagDACCausali.class));
		dac.setCausaleMercatoTarig(cdtMapper.resolve(dto.getCausaleMercatoTarig(), PagDACCausali.class));
		dac.setCausaleMercatoRimborsi(cdtMapper.resolve(dto.getCausaleMercatoRimborsi(), PagDACCausali.class));
		dac.setCausaleProvvLiqPatr(cdtMapper.resolve(dto.getCausaleProvvLiqPatr(), PagDACCausali.class));
		dac.setCausaleProvvLiqMerc(cdtMapper.resolve(dto.getCausaleProvvLiqMerc(), PagDACCausali.class));
		dac.setCausaleProvvAccPatr(cdtMapper.resolve(dto.getCausaleProvvAccPatr(), PagDACCausali.class));
		dac.setCausaleProvvAccMerc(cdtMapper.resolve(dto.getCausaleProvvAccMerc(), PagDACCausali.class));
		dac.setCausaleSolleciti(cdtMapper.resolve(dto.getCausaleSolleciti(), PagDACCausali.class));
		dac.setCausaleMercatoSolleciti(cdtMapper.resolve(dto.getCausaleMercatoSolleciti(), PagDACCausali.class));
		// The same unconditional overwrite applies to the tvArrotCau and, below, the tvSpeseCau
		// references, each resolved against PagDACTipoVoci.class.
		dac.setTvArrotCauDef(cdtMapper.resolve(dto.getTvArrotCauDef(), PagDACTipoVoci.class));
		dac.setTvArrotCauPerm(cdtMapper.resolve(dto.getTvArrotCauPerm(), PagDACTipoVoci.class));
		dac.setTvArrotCauTemp(cdtMapper.resolve(dto.getTvArrotCauTemp(), PagDACTipoVoci.class));
		dac.setTvArrotCauTarig(cdtMapper.resolve(dto.getTvArrotCauTarig(), PagDACTipoVoci.class));
		dac.setTvArrotCauRimborsi(cdtMapper.resolve(dto.getTvArrotCauRimborsi(), PagDACTipoVoci.class));
		dac.setTvArrotCauMercatoDef(cdtMapper.resolve(dto.getTvArrotCauMercatoDef(), PagDACTipoVoci.class));
		dac.setTvArrotCauMercatoPerm(cdtMapper.resolve(dto.getTvArrotCauMercatoPerm(), PagDACTipoVoci.class));
		dac.setTvArrotCauMercatoTemp(cdtMapper.resolve(dto.getTvArrotCauMercatoTemp(), PagDACTipoVoci.class));
		dac.setTvArrotCauMercatoTarig(cdtMapper.resolve(dto.getTvArrotCauMercatoTarig(), PagDACTipoVoci.class));
		dac.setTvArrotCauMercatoRimborsi(cdtMapper.resolve(dto.getTvArrotCauMercatoRimborsi(), PagDACTipoVoci.class));
		dac.setTvArrotCauProvvAccPatr(cdtMapper.resolve(dto.getTvArrotCauProvvAccPatr(), PagDACTipoVoci.class));
		dac.setTvArrotCauProvvAccMerc(cdtMapper.resolve(dto.getTvArrotCauProvvAccMerc(), PagDACTipoVoci.class));
		dac.setTvSpeseCauDef(cdtMapper.resolve(dto.getTvSpeseCauDef(), PagDACTipoVoci.class));
		dac.setTvSpeseCauPerm(cdtMapper.resolve(dto.getTvSpeseCauPerm(), PagDACTipoVoci.class));
		dac.setTvSpeseCauTemp(cdtMapper.resolve(dto.getTvSpeseCauTemp(), PagDACTipoVoci.class));
		dac.setTvSpeseCauTarig(cdtMapper.resolve(dto.getTvSpeseCauTarig(), PagDACTipoVoci.class));
		dac.setTvSpeseCauRimborsi(cdtMapper.resolve(dto.getTvSpeseCauRimborsi(), PagDACTipoVoci.class));
		dac.setTvSpeseCauMercatoDef(cdtMapper.resolve(dto.getTvSpeseCauMercatoDef(), PagDACTipoVoci.class));
		dac.setTvSpeseCauMercatoPerm(cdtMapper.resolve(dto.getTvSpeseCauMercatoPerm(), PagDACTipoVoci.class));
		dac.setTvSpeseCauMercatoTemp(cdtMapper.resolve(dto.getTvSpeseCauMercatoTemp(), PagDACTipoVoci.class));
		dac.setTvSpeseCauMercatoTarig(cdtMapper.resolve(dto.getTvSpeseCauMercatoTarig(), PagDACTipoVoci.class));
		dac.setTvSpeseCauMercatoRimborsi(cdtMapper.resolve(dto.getTvSpeseCauMercatoRimborsi(), PagDACTipoVoci.class));
		dac.setTvSpeseCauProvvAccPatr(cdtMapper.resolve(dto.getTvSpeseCauProvvAccPatr(), PagDACTipoVoci.class));
		dac.setTvSpeseCauProvvAccMerc(cdtMapper.resolve(dto.getTvSpeseCauProvvAccMerc(), PagDACTipoVoci.class));
		return dac;
	}
}
