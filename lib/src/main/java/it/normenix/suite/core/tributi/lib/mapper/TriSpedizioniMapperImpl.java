/*
 * Converts TriDACSpedizioni records to TriDTOSpedizioni and back, with single-object, array and
 * list forms in each direction. Alongside cod, des, appPrefix, tipoSpedizione and the
 * tipoAtto/numAtto/dataAtto values, it maps six links. Padre and radice link to other
 * TriDACSpedizioni, respSpedizione to OrgDACOrganigramma, dirigente and funzionario to
 * An1DACAnagrafeUnica, and ruoloCoattivo to PagDACConcRuoli. They travel DTO-ward as key objects
 * and come back as resolved DACs. No insert/update audit fields are copied in either direction,
 * and the DAC side has no update-counter step.
 */
package it.normenix.suite.core.tributi.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.TriDTOSpedizioni;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.pagamenti.PagDACConcRuoli;
import it.saga.pubblici.tributi.TriDACSpedizioni;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACSpedizioni and TriDTOSpedizioni, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriSpedizioniMapperImpl extends TriSpedizioniMapper
{

	/**
	 * Instance helper for resolveProxy, loadUserLogCache and resolve; the static CdtMapper helpers
	 * are called on the class.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TriDTOSpedizioni toDTO(TriDACSpedizioni dac) throws WebException
	{
		// Null maps to null, which lets the batch loops keep null elements in place.
		if (dac == null) {
			return null;
		}
		TriDTOSpedizioni triDTOSpedizioni = new TriDTOSpedizioni();
		// A non-null result from resolveProxy is returned in place of the new DTO, and no field
		// below is copied.
		TriDTOSpedizioni target = cdtMapper.resolveProxy(triDTOSpedizioni, dac);
		if (target != null) {
			return target;
		}
		triDTOSpedizioni.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOSpedizioni.setCRUD(dac.getCRUD());
		triDTOSpedizioni.setPkid(dac.getPkid());
		triDTOSpedizioni.setCod(dac.getCod());
		triDTOSpedizioni.setDes(dac.getDes());
		triDTOSpedizioni.setAppPrefix(dac.getAppPrefix());
		triDTOSpedizioni.setTipoSpedizione(dac.getTipoSpedizione());
		// Links of this same type are not mapped through toDTO here; like every other link, they
		// go through the static toCdtDTOPkLite.
		triDTOSpedizioni.setPadre(CdtMapper.toCdtDTOPkLite(dac.getPadre()));
		triDTOSpedizioni.setRadice(CdtMapper.toCdtDTOPkLite(dac.getRadice()));
		triDTOSpedizioni.setRespSpedizione(CdtMapper.toCdtDTOPkLite(dac.getRespSpedizione()));
		triDTOSpedizioni.setDirigente(CdtMapper.toCdtDTOPkLite(dac.getDirigente()));
		triDTOSpedizioni.setFunzionario(CdtMapper.toCdtDTOPkLite(dac.getFunzionario()));
		triDTOSpedizioni.setRuoloCoattivo(CdtMapper.toCdtDTOPkLite(dac.getRuoloCoattivo()));
		triDTOSpedizioni.setTipoAtto(dac.getTipoAtto());
		triDTOSpedizioni.setNumAtto(dac.getNumAtto());
		triDTOSpedizioni.setDataAtto(dac.getDataAtto());
		// Called only after all setters, so it sees the complete DTO together with its source.
		CdtMapper.resolveToString(triDTOSpedizioni, dac);
		return triDTOSpedizioni;
	}

	@Override
	public TriDTOSpedizioni[] toDTO(TriDACSpedizioni[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOSpedizioni[] tmp = new TriDTOSpedizioni[dacs.length];
		// Called once, before the loop, with the array while every slot is still null.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// The counter matches the for-each, so the output keeps input positions; an input of
		// length 0 gives an empty array.
		int i = 0;
		for (TriDACSpedizioni item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTOSpedizioni> toDTO(List<TriDACSpedizioni> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The list starts at size zero, capacity dacs.size(); loadUserLogCache receives it empty,
		// and add then fills it in input order.
		List<TriDTOSpedizioni> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACSpedizioni item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTOSpedizioni> toDTOList(TriDACSpedizioni[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Same as the list form, with an array as the source.
		List<TriDTOSpedizioni> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACSpedizioni item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTOSpedizioni[] toDTOArray(List<TriDACSpedizioni> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// List in, array out; the slots are filled in the list's iteration order.
		TriDTOSpedizioni[] tmp = new TriDTOSpedizioni[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACSpedizioni item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACSpedizioni toDAC(TriDTOSpedizioni dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A plain new instance, with no lookup and no resolveFakeProxy, so any field not set below
		// keeps its constructor default.
		TriDACSpedizioni d = new TriDACSpedizioni();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setCod(dto.getCod());
		d.setDes(dto.getDes());
		d.setAppPrefix(dto.getAppPrefix());
		d.setTipoSpedizione(dto.getTipoSpedizione());
		// Padre and radice resolve back to TriDACSpedizioni; cdtMapper.resolve takes the key
		// object and the target class.
		d.setPadre(cdtMapper.resolve(dto.getPadre(), TriDACSpedizioni.class));
		d.setRadice(cdtMapper.resolve(dto.getRadice(), TriDACSpedizioni.class));
		// The remaining links resolve to their own classes: an organigramma entry for
		// respSpedizione, anagrafe entries for dirigente and funzionario, and PagDACConcRuoli for
		// ruoloCoattivo.
		d.setRespSpedizione(cdtMapper.resolve(dto.getRespSpedizione(), OrgDACOrganigramma.class));
		d.setDirigente(cdtMapper.resolve(dto.getDirigente(), An1DACAnagrafeUnica.class));
		d.setFunzionario(cdtMapper.resolve(dto.getFunzionario(), An1DACAnagrafeUnica.class));
		d.setRuoloCoattivo(cdtMapper.resolve(dto.getRuoloCoattivo(), PagDACConcRuoli.class));
		d.setTipoAtto(dto.getTipoAtto());
		d.setNumAtto(dto.getNumAtto());
		d.setDataAtto(dto.getDataAtto());
		// Returned directly, with no resolveCountUpd step, since no update counter is mapped.
		return d;
	}

	@Override
	public TriDACSpedizioni[] toDAC(TriDTOSpedizioni[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No loadUserLogCache call in this direction; null elements become null slots.
		TriDACSpedizioni[] tmp = new TriDACSpedizioni[dtos.length];
		int i = 0;
		for (TriDTOSpedizioni item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACSpedizioni> toDAC(List<TriDTOSpedizioni> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The list grows by add in input order from an initial capacity of dtos.size().
		List<TriDACSpedizioni> list = new ArrayList<>(dtos.size());
		for (TriDTOSpedizioni item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACSpedizioni> toDACList(TriDTOSpedizioni[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Array in, list out; order is kept.
		List<TriDACSpedizioni> list = new ArrayList<>(dtos.length);
		for (TriDTOSpedizioni item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACSpedizioni[] toDACArray(List<TriDTOSpedizioni> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// List in, array out; the counter fills the slots in iteration order.
		TriDACSpedizioni[] tmp = new TriDACSpedizioni[dtos.size()];
		int i = 0;
		for (TriDTOSpedizioni item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACSpedizioni copyFieldsFromDtoToDac(TriDTOSpedizioni dto, TriDACSpedizioni dac) throws WebException
	{
		// A null dto returns null, not dac. A null dac with a non-null dto throws a
		// NullPointerException at the first setter.
		if (dto == null) {
			return null;
		}
		// Writes the same fields as toDAC into the caller's instance and returns that instance.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setCod(dto.getCod());
		dac.setDes(dto.getDes());
		dac.setAppPrefix(dto.getAppPrefix());
		dac.setTipoSpedizione(dto.getTipoSpedizione());
		dac.setPadre(cdtMapper.resolve(dto.getPadre(), TriDACSpedizioni.class));
		dac.setRadice(cdtMapper.resolve(dto.getRadice(), TriDACSpedizioni.class));
		dac.setRespSpedizione(cdtMapper.resolve(dto.getRespSpedizione(), OrgDACOrganigramma.class));
		dac.setDirigente(cdtMapper.resolve(dto.getDirigente(), An1DACAnagrafeUnica.class));
		dac.setFunzionario(cdtMapper.resolve(dto.getFunzionario(), An1DACAnagrafeUnica.class));
		dac.setRuoloCoattivo(cdtMapper.resolve(dto.getRuoloCoattivo(), PagDACConcRuoli.class));
		dac.setTipoAtto(dto.getTipoAtto());
		dac.setNumAtto(dto.getNumAtto());
		dac.setDataAtto(dto.getDataAtto());
		return dac;
	}

}
