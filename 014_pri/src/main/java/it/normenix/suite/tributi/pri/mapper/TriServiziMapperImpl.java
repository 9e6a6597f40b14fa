/*
 * Converts service records, which hold their children in serviziFigli, between the DAC and DTO
 * forms, both ways, singly and in arrays or lists. The single-item methods copy the scalar fields
 * and turn the padre, sede, fascia, causale, macroServizio and ivaSpeseSpedizione references into
 * light key objects, or resolve them back. They map the children by calling this mapper again, so
 * a whole subtree is converted depth-first. The parent is passed only to toCdtDTOPkLite or
 * resolve, never back into this mapper, so conversion runs down the tree only. Collection methods
 * keep order, length and null slots, and only the DTO-bound ones call cdtMapper.loadUserLogCache,
 * once, before their loop.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOServizi;
import it.saga.pubblici.iva.IvaDACIva;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.tributi.TriDACFasce;
import it.saga.pubblici.tributi.TriDACIstituti;
import it.saga.pubblici.tributi.TriDACServizi;
import it.saga.pubblici.tributi.egov.TriDACMacroServizi;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACServizi and TriDTOServizi, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriServiziMapperImpl extends TriServiziMapper
{

	/**
	 * Created once per mapper via the MapStruct factory. It serves proxy checks, user-log
	 * conversion, reference resolution and batch preparation on every level of the child
	 * recursion.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container, outward with toMsgDTOContainer and inward with
	 * toMsgDacContainer.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TriDTOServizi toDTO(TriDACServizi dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOServizi triDTOServizi = new TriDTOServizi();
		// A non-null proxy result is returned at once; in that case none of the fields below are
		// copied and the children are not mapped by this call.
		TriDTOServizi target = cdtMapper.resolveProxy(triDTOServizi, dac);
		if (target != null) {
			return target;
		}
		triDTOServizi.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOServizi.setCRUD(dac.getCRUD());
		triDTOServizi.setPkid(dac.getPkid());
		triDTOServizi.setDataIns(dac.getDataIns());
		// User fields go through the instance toCdtDTOUserLog; the matching toDAC turns them back
		// with resolve and Long.class.
		triDTOServizi.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOServizi.setDataUpd(dac.getDataUpd());
		triDTOServizi.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOServizi.setCountUpd(dac.getCountUpd());
		triDTOServizi.setHCod(dac.getHCod());
		triDTOServizi.setDataIniPrec(dac.getDataIniPrec());
		triDTOServizi.setMotivoVariazione(dac.getMotivoVariazione());
		triDTOServizi.setMotivoVariazionePrec(dac.getMotivoVariazionePrec());
		triDTOServizi.setDataIni(dac.getDataIni());
		triDTOServizi.setDataFin(dac.getDataFin());
		triDTOServizi.setMasterId(dac.getMasterId());
		triDTOServizi.setFlgCessato(dac.getFlgCessato());
		// The parent is reduced to a light key object and not passed back into this mapper, so
		// only the children below are mapped in full.
		triDTOServizi.setPadre(CdtMapper.toCdtDTOPkLite(dac.getPadre()));
		triDTOServizi.setSede(CdtMapper.toCdtDTOPkLite(dac.getSede()));
		triDTOServizi.setFascia(CdtMapper.toCdtDTOPkLite(dac.getFascia()));
		triDTOServizi.setCausale(CdtMapper.toCdtDTOPkLite(dac.getCausale()));
		triDTOServizi.setMacroServizio(CdtMapper.toCdtDTOPkLite(dac.getMacroServizio()));
		triDTOServizi.setCod(dac.getCod());
		triDTOServizi.setCodPrec(dac.getCodPrec());
		triDTOServizi.setDes(dac.getDes());
		triDTOServizi.setIdPlugin(dac.getIdPlugin());
		triDTOServizi.setMotivoCessazione(dac.getMotivoCessazione());
		triDTOServizi.setFlgIscrizioneObbligatoria(dac.getFlgIscrizioneObbligatoria());
		triDTOServizi.setOrdine(dac.getOrdine());
		triDTOServizi.setIdAcl(dac.getIdAcl());
		triDTOServizi.setFlgServizioScolastico(dac.getFlgServizioScolastico());
		triDTOServizi.setFlgServizioTrasporto(dac.getFlgServizioTrasporto());
		triDTOServizi.setArrotondamento(dac.getArrotondamento());
		triDTOServizi.setSpeseSpedizione(dac.getSpeseSpedizione());
		triDTOServizi.setSpeseSpedizioneNazionali(dac.getSpeseSpedizioneNazionali());
		triDTOServizi.setSpeseSpedizioneInternazionali(dac.getSpeseSpedizioneInternazionali());
		triDTOServizi.setDesSpeseSpedizione(dac.getDesSpeseSpedizione());
		triDTOServizi.setDesSpeseSpedizioneNazionali(dac.getDesSpeseSpedizioneNazionali());
		triDTOServizi.setDesSpeseSpedizioneInternazionali(dac.getDesSpeseSpedizioneInternazionali());
		triDTOServizi.setAppPrefix(dac.getAppPrefix());
		triDTOServizi.setIvaSpeseSpedizione(CdtMapper.toCdtDTOPkLite(dac.getIvaSpeseSpedizione()));
		// Hands the children to this mapper's own toDTO, so each child is converted by the same
		// rules, its own children included, depth-first. For example, a root with two children,
		// one of which has one child, ends up converting four services. The child structure must
		// not loop back to an ancestor, or these calls never end.
		triDTOServizi.setServiziFigli(this.toDTO(dac.getServiziFigli()));
		// Runs after the children are mapped, so it sees the complete DTO with its subtree.
		CdtMapper.resolveToString(triDTOServizi, dac);
		return triDTOServizi;
	}

	@Override
	public TriDTOServizi[] toDTO(TriDACServizi[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOServizi[] tmp = new TriDTOServizi[dacs.length];
		// Called once for the whole batch, with the empty output and all sources, before the first
		// element is converted. A null element leaves a null slot at the same index.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACServizi item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTOServizi> toDTO(List<TriDACServizi> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Capacity matches the input size, so adding never grows the list; order follows the
		// source list's iteration.
		List<TriDTOServizi> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACServizi item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTOServizi> toDTOList(TriDACServizi[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Works like the list overload but reads an array; the array's length and order are kept.
		List<TriDTOServizi> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACServizi item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTOServizi[] toDTOArray(List<TriDACServizi> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The array length comes from the list size, so each index from 0 to size-1 is filled
		// exactly once.
		TriDTOServizi[] tmp = new TriDTOServizi[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACServizi item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACServizi toDAC(TriDTOServizi dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Builds a fresh DAC; copyFieldsFromDtoToDac copies the same fields onto an existing one,
		// so both lists must match when fields change.
		TriDACServizi d = new TriDACServizi();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Asking resolve for Long.class turns the user objects back into the plain ids the DAC
		// holds.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setHCod(dto.getHCod());
		d.setDataIniPrec(dto.getDataIniPrec());
		d.setMotivoVariazione(dto.getMotivoVariazione());
		d.setMotivoVariazionePrec(dto.getMotivoVariazionePrec());
		d.setDataIni(dto.getDataIni());
		d.setDataFin(dto.getDataFin());
		d.setMasterId(dto.getMasterId());
		d.setFlgCessato(dto.getFlgCessato());
		// Each light key is resolved to the DAC class passed alongside it; the parent resolves to
		// a TriDACServizi and is not mapped recursively.
		d.setPadre(cdtMapper.resolve(dto.getPadre(), TriDACServizi.class));
		d.setSede(cdtMapper.resolve(dto.getSede(), TriDACIstituti.class));
		d.setFascia(cdtMapper.resolve(dto.getFascia(), TriDACFasce.class));
		d.setCausale(cdtMapper.resolve(dto.getCausale(), PagDACCausali.class));
		d.setMacroServizio(cdtMapper.resolve(dto.getMacroServizio(), TriDACMacroServizi.class));
		d.setCod(dto.getCod());
		d.setCodPrec(dto.getCodPrec());
		d.setDes(dto.getDes());
		d.setIdPlugin(dto.getIdPlugin());
		d.setMotivoCessazione(dto.getMotivoCessazione());
		d.setFlgIscrizioneObbligatoria(dto.getFlgIscrizioneObbligatoria());
		d.setOrdine(dto.getOrdine());
		d.setIdAcl(dto.getIdAcl());
		d.setFlgServizioScolastico(dto.getFlgServizioScolastico());
		d.setFlgServizioTrasporto(dto.getFlgServizioTrasporto());
		d.setArrotondamento(dto.getArrotondamento());
		d.setSpeseSpedizione(dto.getSpeseSpedizione());
		d.setSpeseSpedizioneNazionali(dto.getSpeseSpedizioneNazionali());
		d.setSpeseSpedizioneInternazionali(dto.getSpeseSpedizioneInternazionali());
		d.setDesSpeseSpedizione(dto.getDesSpeseSpedizione());
		d.setDesSpeseSpedizioneNazionali(dto.getDesSpeseSpedizioneNazionali());
		d.setDesSpeseSpedizioneInternazionali(dto.getDesSpeseSpedizioneInternazionali());
		d.setAppPrefix(dto.getAppPrefix());
		d.setIvaSpeseSpedizione(cdtMapper.resolve(dto.getIvaSpeseSpedizione(), IvaDACIva.class));
		// The children are converted back with this mapper's own toDAC, down the whole subtree,
		// producing new DACs.
		d.setServiziFigli(this.toDAC(dto.getServiziFigli()));
		// Runs last, after countUpd and the children are set, on the fully built DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public TriDACServizi[] toDAC(TriDTOServizi[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No preparatory call is made in this direction; each element, null ones included, goes
		// straight to toDAC.
		TriDACServizi[] tmp = new TriDACServizi[dtos.length];
		int i = 0;
		for (TriDTOServizi item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACServizi> toDAC(List<TriDTOServizi> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Capacity is the input size, and elements are appended in the list's iteration order.
		List<TriDACServizi> list = new ArrayList<>(dtos.size());
		for (TriDTOServizi item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACServizi> toDACList(TriDTOServizi[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACServizi> list = new ArrayList<>(dtos.length);
		for (TriDTOServizi item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACServizi[] toDACArray(List<TriDTOServizi> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACServizi[] tmp = new TriDACServizi[dtos.size()];
		int i = 0;
		for (TriDTOServizi item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACServizi copyFieldsFromDtoToDac(TriDTOServizi dto, TriDACServizi dac) throws WebException
	{
		// A null dto returns null and leaves dac untouched; otherwise dac must be non-null, is
		// overwritten field by field and is itself returned.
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
		dac.setHCod(dto.getHCod());
		dac.setDataIniPrec(dto.getDataIniPrec());
		dac.setMotivoVariazione(dto.getMotivoVariazione());
		dac.setMotivoVariazionePrec(dto.getMotivoVariazionePrec());
		dac.setDataIni(dto.getDataIni());
		dac.setDataFin(dto.getDataFin());
		dac.setMasterId(dto.getMasterId());
		dac.setFlgCessato(dto.getFlgCessato());
		dac.setPadre(cdtMapper.resolve(dto.getPadre(), TriDACServizi.class));
		dac.setSede(cdtMapper.resolve(dto.getSede(), TriDACIstituti.class));
		dac.setFascia(cdtMapper.resolve(dto.getFascia(), TriDACFasce.class));
		dac.setCausale(cdtMapper.resolve(dto.getCausale(), PagDACCausali.class));
		dac.setMacroServizio(cdtMapper.resolve(dto.getMacroServizio(), TriDACMacroServizi.class));
		dac.setCod(dto.getCod());
		dac.setCodPrec(dto.getCodPrec());
		dac.setDes(dto.getDes());
		dac.setIdPlugin(dto.getIdPlugin());
		dac.setMotivoCessazione(dto.getMotivoCessazione());
		dac.setFlgIscrizioneObbligatoria(dto.getFlgIscrizioneObbligatoria());
		dac.setOrdine(dto.getOrdine());
		dac.setIdAcl(dto.getIdAcl());
		dac.setFlgServizioScolastico(dto.getFlgServizioScolastico());
		dac.setFlgServizioTrasporto(dto.getFlgServizioTrasporto());
		dac.setArrotondamento(dto.getArrotondamento());
		dac.setSpeseSpedizione(dto.getSpeseSpedizione());
		dac.setSpeseSpedizioneNazionali(dto.getSpeseSpedizioneNazionali());
		dac.setSpeseSpedizioneInternazionali(dto.getSpeseSpedizioneInternazionali());
		dac.setDesSpeseSpedizione(dto.getDesSpeseSpedizione());
		dac.setDesSpeseSpedizioneNazionali(dto.getDesSpeseSpedizioneNazionali());
		dac.setDesSpeseSpedizioneInternazionali(dto.getDesSpeseSpedizioneInternazionali());
		dac.setAppPrefix(dto.getAppPrefix());
		dac.setIvaSpeseSpedizione(cdtMapper.resolve(dto.getIvaSpeseSpedizione(), IvaDACIva.class));
		// The children already on dac are replaced by DACs newly built from the DTO subtree,
		// because toDAC always creates new instances.
		dac.setServiziFigli(this.toDAC(dto.getServiziFigli()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
