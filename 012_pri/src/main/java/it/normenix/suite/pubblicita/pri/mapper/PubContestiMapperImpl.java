/*
 * Converts PubDACContesti entities to PubDTOContesti objects and back, one at a time or as arrays
 * and lists. The single-object toDTO, toDAC and copyFieldsFromDtoToDac do the field work, and
 * every collection method allocates its container and then delegates each element to one of them.
 * Going to DTO form, related entities are reduced by the static CdtMapper lite helpers. Going
 * back, the same references are rebuilt into typed DAC objects through cdtMapper.resolve. Both
 * directions finish with the inherited completion hook and then a CdtMapper finishing call. Only
 * the DTO-direction collection methods prime the user-log cache before looping.
 */
package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOContesti;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACAree;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import it.saga.pubblici.pubblicita.PubDACCategorie;
import it.saga.pubblici.pubblicita.PubDACContesti;
import it.saga.pubblici.pubblicita.PubDACDettSuperfici;
import it.saga.pubblici.pubblicita.PubDACEsenzioni;
import it.saga.pubblici.pubblicita.PubDACForme;
import it.saga.pubblici.pubblicita.PubDACRiduzioni;
import it.saga.pubblici.pubblicita.PubDACSpecializzazione;
import it.saga.pubblici.pubblicita.PubDACTipiMezzo;
import it.saga.pubblici.tributi.TriDACTipiDicAcc;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Implements the conversions declared abstract in PubContestiMapper and calls that superclass's
 * completeDTOMapping and completeDACMapping hooks after its own field copying.
 */
public class PubContestiMapperImpl
    extends PubContestiMapper
{

    /**
     * Instance used for proxy handling, the user-log cache, entity lookup and reference
     * resolution; the static helpers called as CdtMapper.xxx do not go through this field.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    /**
     * Converts the nested lstDettSuperfici list in both directions; both toDTO and toDAC hand the
     * whole list to it rather than mapping entries here.
     */
    private final PubDettSuperficiMapper pubDettSuperficiMapper = Mappers.getMapper(PubDettSuperficiMapper.class);
    /**
     * Converts the messages container in both directions; it is the first field set in every
     * single-object conversion.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    /**
     * Builds a new DTO from one entity. Scalars are copied directly, audit users become user-log
     * DTOs and related entities become lite references, then the hook and resolveToString run on
     * the filled DTO.
     */
    @Override
    public PubDTOContesti toDTO(PubDACContesti dac)
        throws WebException
    {
        // A null entity maps to null; the collection methods rely on this, so a null element
        // becomes a null slot.
        if (dac == null) {
            return null;
        }
        PubDTOContesti pubDTOContesti = new PubDTOContesti();
        // resolveProxy receives the fresh, still-empty DTO together with the entity. When it
        // returns a non-null object, that object is the result and none of the copying below runs,
        // so field mappings added below never reach such a result.
        PubDTOContesti target = ((PubDTOContesti) cdtMapper.resolveProxy(pubDTOContesti, dac));
        if (target!= null) {
            return target;
        }
        pubDTOContesti.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        pubDTOContesti.setCRUD(dac.getCRUD());
        pubDTOContesti.setPkid(dac.getPkid());
        pubDTOContesti.setDataIns(dac.getDataIns());
        // Audit user ids are turned into user-log DTOs here; the collection variants call
        // loadUserLogCache before any element reaches this point.
        pubDTOContesti.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        pubDTOContesti.setDataUpd(dac.getDataUpd());
        pubDTOContesti.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        pubDTOContesti.setCountUpd(dac.getCountUpd());
        pubDTOContesti.setDataFin(dac.getDataFin());
        pubDTOContesti.setDataIni(dac.getDataIni());
        // HCod and Hcod are two separate accessor pairs and both are copied; dropping either line
        // loses that value in the DTO.
        pubDTOContesti.setHCod(dac.getHCod());
        pubDTOContesti.setHcod(dac.getHcod());
        pubDTOContesti.setDataIniPrec(dac.getDataIniPrec());
        pubDTOContesti.setMotivoVariazione(dac.getMotivoVariazione());
        pubDTOContesti.setMotivoVariazionePrec(dac.getMotivoVariazionePrec());
        pubDTOContesti.setDataCessazione(dac.getDataCessazione());
        pubDTOContesti.setTipoContesto(dac.getTipoContesto());
        pubDTOContesti.setMessaggio(dac.getMessaggio());
        pubDTOContesti.setFlgCategoriaSpeciale(dac.getFlgCategoriaSpeciale());
        pubDTOContesti.setFlgDemaniale(dac.getFlgDemaniale());
        pubDTOContesti.setFlgCentroUrbano(dac.getFlgCentroUrbano());
        pubDTOContesti.setFlgLuminosa(dac.getFlgLuminosa());
        pubDTOContesti.setSupConsiderata(dac.getSupConsiderata());
        pubDTOContesti.setSupEffettiva(dac.getSupEffettiva());
        pubDTOContesti.setDimensione1(dac.getDimensione1());
        pubDTOContesti.setDimensione2(dac.getDimensione2());
        pubDTOContesti.setDimensione3(dac.getDimensione3());
        pubDTOContesti.setQuantita(dac.getQuantita());
        pubDTOContesti.setFlgPolifacciale(dac.getFlgPolifacciale());
        pubDTOContesti.setNumFacciate(dac.getNumFacciate());
        pubDTOContesti.setUbicazione(dac.getUbicazione());
        pubDTOContesti.setFlgInProprio(dac.getFlgInProprio());
        pubDTOContesti.setMarcaVeicolo(dac.getMarcaVeicolo());
        pubDTOContesti.setModelloVeicolo(dac.getModelloVeicolo());
        pubDTOContesti.setTargaVeicolo(dac.getTargaVeicolo());
        pubDTOContesti.setFlgInterna(dac.getFlgInterna());
        pubDTOContesti.setTipoPortata(dac.getTipoPortata());
        pubDTOContesti.setPortata(dac.getPortata());
        pubDTOContesti.setFlgServizioLinea(dac.getFlgServizioLinea());
        pubDTOContesti.setFlgRimorchio(dac.getFlgRimorchio());
        pubDTOContesti.setFlgCommerciale(dac.getFlgCommerciale());
        pubDTOContesti.setNumDistributori(dac.getNumDistributori());
        pubDTOContesti.setNumProtocolloDic(dac.getNumProtocolloDic());
        pubDTOContesti.setDataProtocolloDic(dac.getDataProtocolloDic());
        pubDTOContesti.setDataDichiarazione(dac.getDataDichiarazione());
        pubDTOContesti.setNote(dac.getNote());
        pubDTOContesti.setNumAutorizzazione(dac.getNumAutorizzazione());
        pubDTOContesti.setDataAutorizzazione(dac.getDataAutorizzazione());
        pubDTOContesti.setDataScadenzaAut(dac.getDataScadenzaAut());
        pubDTOContesti.setNumProtocolloAut(dac.getNumProtocolloAut());
        pubDTOContesti.setDataProtocolloAut(dac.getDataProtocolloAut());
        pubDTOContesti.setImportoForfait(dac.getImportoForfait());
        pubDTOContesti.setSupUnitaria(dac.getSupUnitaria());
        pubDTOContesti.setDataRichAut(dac.getDataRichAut());
        pubDTOContesti.setNumProtRichAut(dac.getNumProtRichAut());
        pubDTOContesti.setDataProtRichAut(dac.getDataProtRichAut());
        pubDTOContesti.setNumDichiarazione(dac.getNumDichiarazione());
        pubDTOContesti.setNumSede(dac.getNumSede());
        // Related entities are cast to CdtDACPkBaseClass, the type passed to toCdtDTOPkLite here,
        // and reduced by that static helper instead of by their own mappers, so the DTO holds
        // whatever it builds from the related object.
        pubDTOContesti.setBeneficiario(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getBeneficiario()));
        pubDTOContesti.setRiduzione(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getRiduzione()));
        pubDTOContesti.setEsenzione(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getEsenzione()));
        // Accesso, area and areaSede go through toCdtDTOStaticIdLite without a cast, unlike the
        // other references, which use the pk-based helper.
        pubDTOContesti.setAccesso(CdtMapper.toCdtDTOStaticIdLite(dac.getAccesso()));
        pubDTOContesti.setArea(CdtMapper.toCdtDTOStaticIdLite(dac.getArea()));
        pubDTOContesti.setProtocolloDic(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getProtocolloDic()));
        pubDTOContesti.setDichiarante(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getDichiarante()));
        pubDTOContesti.setContestoRettifica(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getContestoRettifica()));
        pubDTOContesti.setProtocolloAut(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getProtocolloAut()));
        pubDTOContesti.setTipoDicAcc(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getTipoDicAcc()));
        pubDTOContesti.setForma(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getForma()));
        pubDTOContesti.setSede(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getSede()));
        pubDTOContesti.setAreaSede(CdtMapper.toCdtDTOStaticIdLite(dac.getAreaSede()));
        pubDTOContesti.setTipoMezzo(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getTipoMezzo()));
        pubDTOContesti.setQualificaDichiarante(dac.getQualificaDichiarante());
        pubDTOContesti.setSpecializzazione(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getSpecializzazione()));
        pubDTOContesti.setDataVerifica(dac.getDataVerifica());
        pubDTOContesti.setFlgEsitoAcc(dac.getFlgEsitoAcc());
        pubDTOContesti.setDurataGg(dac.getDurataGg());
        pubDTOContesti.setFlgCalcGgFissi(dac.getFlgCalcGgFissi());
        pubDTOContesti.setDataNotificaVerbale(dac.getDataNotificaVerbale());
        pubDTOContesti.setKmFineApo(dac.getKmFineApo());
        pubDTOContesti.setPosizioneApo(dac.getPosizioneApo());
        pubDTOContesti.setStaticId(dac.getStaticId());
        // The detail surfaces are mapped as a whole list by the nested mapper, so whatever it
        // returns for a null source list is what the DTO receives.
        pubDTOContesti.setLstDettSuperfici(pubDettSuperficiMapper.toDTO(dac.getLstDettSuperfici()));
        pubDTOContesti.setCategoria(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getCategoria()));
        // The inherited hook runs after every field above is set, so it can read or overwrite any
        // of them; a mapping added after this call is not visible to it.
        completeDTOMapping(pubDTOContesti, dac);
        // resolveToString is the last step and receives the filled DTO together with the source
        // entity viewed as CdtDACPkBaseClass.
        CdtMapper.resolveToString(pubDTOContesti, (CdtDACPkBaseClass) dac);
        return pubDTOContesti;
    }

    /**
     * Array-to-array conversion; the result has the same length as the input and keeps element
     * order.
     */
    @Override
    public PubDTOContesti[] toDTO(PubDACContesti[] dacs)
        throws WebException
    {
        if (dacs == null) {
            return null;
        }
        PubDTOContesti[] result = new PubDTOContesti[dacs.length];
        // The cache is loaded with the still-empty result array and the sources before any element
        // is converted, so every per-element toCdtDTOUserLog call runs after it; moving this into
        // or after the loop changes that order.
        cdtMapper.loadUserLogCache(result, dacs);
        int i = 0;
        // The index advances for every element, nulls included, so positions match. For example,
        // [a, null, c] yields [dtoA, null, dtoC] of length 3.
        for (PubDACContesti pubDACContesti: dacs) {
            result[i] = toDTO(pubDACContesti);
            i++;
        }
        return result;
    }

    /**
     * List-to-list conversion with the same cache priming and per-element delegation; null
     * elements give null entries.
     */
    @Override
    public List<PubDTOContesti> toDTO(List<PubDACContesti> dacs)
        throws WebException
    {
        if (dacs == null) {
            return null;
        }
        // Capacity is preset to the source size only to avoid regrowth; the list starts empty and
        // is filled by add.
        List<PubDTOContesti> list = new ArrayList<>(dacs.size());
        cdtMapper.loadUserLogCache(list, dacs);
        for (PubDACContesti pubDACContesti: dacs) {
            list.add(toDTO(pubDACContesti));
        }
        return list;
    }

    /**
     * Array-to-list conversion; the cache is primed with the empty list before the loop, and null
     * array elements become null list entries.
     */
    @Override
    public List<PubDTOContesti> toDTOList(PubDACContesti[] dacs)
        throws WebException
    {
        if (dacs == null) {
            return null;
        }
        List<PubDTOContesti> list = new ArrayList<>(dacs.length);
        cdtMapper.loadUserLogCache(list, dacs);
        for (PubDACContesti pubDACContesti: dacs) {
            list.add(toDTO(pubDACContesti));
        }
        return list;
    }

    /**
     * List-to-array conversion; the array is sized from dacs.size() and filled by a manual index
     * in iteration order.
     */
    @Override
    public PubDTOContesti[] toDTOArray(List<PubDACContesti> dacs)
        throws WebException
    {
        if (dacs == null) {
            return null;
        }
        PubDTOContesti[] result = new PubDTOContesti[dacs.size()];
        cdtMapper.loadUserLogCache(result, dacs);
        int i = 0;
        for (PubDACContesti pubDACContesti: dacs) {
            result[i] = toDTO(pubDACContesti);
            i++;
        }
        return result;
    }

    /**
     * Rebuilds an entity from one DTO. The target comes from lookup, not from a constructor, and
     * references are resolved into typed DAC objects by class.
     */
    @Override
    public PubDACContesti toDAC(PubDTOContesti dto)
        throws WebException
    {
        if (dto == null) {
            return null;
        }
        // The entity instance is whatever lookup returns for this DTO, cast to PubDACContesti;
        // every setter below writes onto that instance.
        PubDACContesti pubDACContesti = ((PubDACContesti) cdtMapper.lookup(dto, PubDACContesti.class));
        // resolveFakeProxy runs before any field is copied, so the setters below write over
        // whatever state it leaves on the entity.
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) pubDACContesti);
        pubDACContesti.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        pubDACContesti.setPkid(dto.getPkid());
        pubDACContesti.setCRUD(dto.getCRUD());
        pubDACContesti.setDataIns(dto.getDataIns());
        pubDACContesti.setDataUpd(dto.getDataUpd());
        // User-log DTOs are resolved back to Long ids, the reverse of toCdtDTOUserLog in toDTO.
        pubDACContesti.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        pubDACContesti.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        pubDACContesti.setCountUpd(dto.getCountUpd());
        pubDACContesti.setDataFin(dto.getDataFin());
        pubDACContesti.setHcod(dto.getHcod());
        pubDACContesti.setHCod(dto.getHCod());
        pubDACContesti.setDataIni(dto.getDataIni());
        pubDACContesti.setDataIniPrec(dto.getDataIniPrec());
        pubDACContesti.setMotivoVariazione(dto.getMotivoVariazione());
        pubDACContesti.setMotivoVariazionePrec(dto.getMotivoVariazionePrec());
        pubDACContesti.setStaticId(dto.getStaticId());
        pubDACContesti.setDataCessazione(dto.getDataCessazione());
        pubDACContesti.setTipoContesto(dto.getTipoContesto());
        pubDACContesti.setMessaggio(dto.getMessaggio());
        pubDACContesti.setFlgCategoriaSpeciale(dto.getFlgCategoriaSpeciale());
        pubDACContesti.setFlgDemaniale(dto.getFlgDemaniale());
        pubDACContesti.setFlgLuminosa(dto.getFlgLuminosa());
        pubDACContesti.setSupConsiderata(dto.getSupConsiderata());
        pubDACContesti.setSupEffettiva(dto.getSupEffettiva());
        // References are rebuilt with cdtMapper.resolve and an explicit target class; the cast
        // matches the setter's parameter type, and the same pattern repeats for every related
        // entity below.
        pubDACContesti.setForma((PubDACForme) cdtMapper.resolve(dto.getForma(), PubDACForme.class));
        pubDACContesti.setQuantita(dto.getQuantita());
        pubDACContesti.setFlgPolifacciale(dto.getFlgPolifacciale());
        pubDACContesti.setNumFacciate(dto.getNumFacciate());
        pubDACContesti.setUbicazione(dto.getUbicazione());
        pubDACContesti.setFlgInProprio(dto.getFlgInProprio());
        pubDACContesti.setMarcaVeicolo(dto.getMarcaVeicolo());
        pubDACContesti.setModelloVeicolo(dto.getModelloVeicolo());
        pubDACContesti.setTargaVeicolo(dto.getTargaVeicolo());
        pubDACContesti.setFlgInterna(dto.getFlgInterna());
        pubDACContesti.setTipoPortata(dto.getTipoPortata());
        pubDACContesti.setPortata(dto.getPortata());
        pubDACContesti.setFlgServizioLinea(dto.getFlgServizioLinea());
        pubDACContesti.setFlgRimorchio(dto.getFlgRimorchio());
        pubDACContesti.setFlgCommerciale(dto.getFlgCommerciale());
        pubDACContesti.setNumDistributori(dto.getNumDistributori());
        pubDACContesti.setNumProtocolloDic(dto.getNumProtocolloDic());
        pubDACContesti.setDataProtocolloDic(dto.getDataProtocolloDic());
        pubDACContesti.setDataDichiarazione(dto.getDataDichiarazione());
        pubDACContesti.setNote(dto.getNote());
        pubDACContesti.setBeneficiario((An1DACAnagrafeUnica) cdtMapper.resolve(dto.getBeneficiario(), An1DACAnagrafeUnica.class));
        pubDACContesti.setCategoria((PubDACCategorie) cdtMapper.resolve(dto.getCategoria(), PubDACCategorie.class));
        pubDACContesti.setRiduzione((PubDACRiduzioni) cdtMapper.resolve(dto.getRiduzione(), PubDACRiduzioni.class));
        pubDACContesti.setEsenzione((PubDACEsenzioni) cdtMapper.resolve(dto.getEsenzione(), PubDACEsenzioni.class));
        pubDACContesti.setAccesso((TerDACAccessi) cdtMapper.resolve(dto.getAccesso(), TerDACAccessi.class));
        pubDACContesti.setArea((TerDACAree) cdtMapper.resolve(dto.getArea(), TerDACAree.class));
        pubDACContesti.setProtocolloDic((ProDACProtocollo) cdtMapper.resolve(dto.getProtocolloDic(), ProDACProtocollo.class));
        pubDACContesti.setDichiarante((An1DACAnagrafeUnica) cdtMapper.resolve(dto.getDichiarante(), An1DACAnagrafeUnica.class));
        // The rectification context resolves to PubDACContesti itself, so an entity can reference
        // another entity of the same type.
        pubDACContesti.setContestoRettifica((PubDACContesti) cdtMapper.resolve(dto.getContestoRettifica(), PubDACContesti.class));
        pubDACContesti.setNumAutorizzazione(dto.getNumAutorizzazione());
        pubDACContesti.setDataAutorizzazione(dto.getDataAutorizzazione());
        pubDACContesti.setDataScadenzaAut(dto.getDataScadenzaAut());
        pubDACContesti.setNumProtocolloAut(dto.getNumProtocolloAut());
        pubDACContesti.setDataProtocolloAut(dto.getDataProtocolloAut());
        pubDACContesti.setProtocolloAut((ProDACProtocollo) cdtMapper.resolve(dto.getProtocolloAut(), ProDACProtocollo.class));
        pubDACContesti.setImportoForfait(dto.getImportoForfait());
        pubDACContesti.setTipoDicAcc((TriDACTipiDicAcc) cdtMapper.resolve(dto.getTipoDicAcc(), TriDACTipiDicAcc.class));
        pubDACContesti.setDimensione1(dto.getDimensione1());
        pubDACContesti.setDimensione2(dto.getDimensione2());
        pubDACContesti.setDimensione3(dto.getDimensione3());
        pubDACContesti.setSupUnitaria(dto.getSupUnitaria());
        pubDACContesti.setSede((An1DACRecapiti) cdtMapper.resolve(dto.getSede(), An1DACRecapiti.class));
        // The detail list is replaced outright with a new list from the nested mapper, unlike
        // copyFieldsFromDtoToDac, which refills an existing list in place.
        pubDACContesti.setLstDettSuperfici(pubDettSuperficiMapper.toDAC(dto.getLstDettSuperfici()));
        pubDACContesti.setTipoMezzo((PubDACTipiMezzo) cdtMapper.resolve(dto.getTipoMezzo(), PubDACTipiMezzo.class));
        pubDACContesti.setDataRichAut(dto.getDataRichAut());
        pubDACContesti.setNumProtRichAut(dto.getNumProtRichAut());
        pubDACContesti.setDataProtRichAut(dto.getDataProtRichAut());
        pubDACContesti.setQualificaDichiarante(dto.getQualificaDichiarante());
        pubDACContesti.setNumDichiarazione(dto.getNumDichiarazione());
        pubDACContesti.setSpecializzazione((PubDACSpecializzazione) cdtMapper.resolve(dto.getSpecializzazione(), PubDACSpecializzazione.class));
        pubDACContesti.setNumSede(dto.getNumSede());
        pubDACContesti.setAreaSede((TerDACAree) cdtMapper.resolve(dto.getAreaSede(), TerDACAree.class));
        pubDACContesti.setKmFineApo(dto.getKmFineApo());
        pubDACContesti.setPosizioneApo(dto.getPosizioneApo());
        pubDACContesti.setDataVerifica(dto.getDataVerifica());
        pubDACContesti.setFlgEsitoAcc(dto.getFlgEsitoAcc());
        pubDACContesti.setDurataGg(dto.getDurataGg());
        pubDACContesti.setFlgCalcGgFissi(dto.getFlgCalcGgFissi());
        pubDACContesti.setDataNotificaVerbale(dto.getDataNotificaVerbale());
        pubDACContesti.setFlgCentroUrbano(dto.getFlgCentroUrbano());
        // The inherited DAC hook runs after all setters, so it sees the complete entity and can
        // overwrite any field.
        completeDACMapping(dto, pubDACContesti);
        // resolveCountUpd runs last, after countUpd was copied from the DTO above, so no later
        // setter can overwrite what it leaves in that field.
        CdtMapper.resolveCountUpd(dto, pubDACContesti);
        return pubDACContesti;
    }

    /**
     * Array conversion in the DTO-to-entity direction; there is no cache priming here, and each
     * null DTO becomes a null slot.
     */
    @Override
    public PubDACContesti[] toDAC(PubDTOContesti[] dtos)
        throws WebException
    {
        if (dtos == null) {
            return null;
        }
        PubDACContesti[] result = new PubDACContesti[dtos.length];
        int i = 0;
        for (PubDTOContesti pubDTOContesti: dtos) {
            result[i] = toDAC(pubDTOContesti);
            i++;
        }
        return result;
    }

    /**
     * List conversion delegating each element to toDAC; the output list is preset to the input
     * size and keeps order.
     */
    @Override
    public List<PubDACContesti> toDAC(List<PubDTOContesti> dtos)
        throws WebException
    {
        if (dtos == null) {
            return null;
        }
        List<PubDACContesti> list = new ArrayList<>(dtos.size());
        for (PubDTOContesti pubDTOContesti: dtos) {
            list.add(toDAC(pubDTOContesti));
        }
        return list;
    }

    /**
     * Array-to-list conversion delegating to toDAC; null elements are kept as null entries.
     */
    @Override
    public List<PubDACContesti> toDACList(PubDTOContesti[] dtos)
        throws WebException
    {
        if (dtos == null) {
            return null;
        }
        List<PubDACContesti> list = new ArrayList<>(dtos.length);
        for (PubDTOContesti pubDTOContesti: dtos) {
            list.add(toDAC(pubDTOContesti));
        }
        return list;
    }

    /**
     * List-to-array conversion delegating to toDAC, with a manual index that keeps positions
     * aligned with iteration order.
     */
    @Override
    public PubDACContesti[] toDACArray(List<PubDTOContesti> dtos)
        throws WebException
    {
        if (dtos == null) {
            return null;
        }
        PubDACContesti[] result = new PubDACContesti[dtos.size()];
        int i = 0;
        for (PubDTOContesti pubDTOContesti: dtos) {
            result[i] = toDAC(pubDTOContesti);
            i++;
        }
        return result;
    }

    /**
     * Copies DTO fields into an entity the caller supplies instead of one from lookup, and returns
     * that same entity. A null DTO returns null before anything is touched, so the passed entity
     * stays unchanged.
     */
    @Override
    public PubDACContesti copyFieldsFromDtoToDac(PubDTOContesti dto, PubDACContesti dac)
        throws WebException
    {
        if (dto == null) {
            return null;
        }
        // From here the steps match toDAC one for one, except the detail list handling below.
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setDataIns(dto.getDataIns());
        dac.setDataUpd(dto.getDataUpd());
        dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd(dto.getCountUpd());
        dac.setDataFin(dto.getDataFin());
        dac.setHcod(dto.getHcod());
        dac.setHCod(dto.getHCod());
        dac.setDataIni(dto.getDataIni());
        dac.setDataIniPrec(dto.getDataIniPrec());
        dac.setMotivoVariazione(dto.getMotivoVariazione());
        dac.setMotivoVariazionePrec(dto.getMotivoVariazionePrec());
        dac.setStaticId(dto.getStaticId());
        dac.setDataCessazione(dto.getDataCessazione());
        dac.setTipoContesto(dto.getTipoContesto());
        dac.setMessaggio(dto.getMessaggio());
        dac.setFlgCategoriaSpeciale(dto.getFlgCategoriaSpeciale());
        dac.setFlgDemaniale(dto.getFlgDemaniale());
        dac.setFlgLuminosa(dto.getFlgLuminosa());
        dac.setSupConsiderata(dto.getSupConsiderata());
        dac.setSupEffettiva(dto.getSupEffettiva());
        dac.setForma((PubDACForme) cdtMapper.resolve(dto.getForma(), PubDACForme.class));
        dac.setQuantita(dto.getQuantita());
        dac.setFlgPolifacciale(dto.getFlgPolifacciale());
        dac.setNumFacciate(dto.getNumFacciate());
        dac.setUbicazione(dto.getUbicazione());
        dac.setFlgInProprio(dto.getFlgInProprio());
        dac.setMarcaVeicolo(dto.getMarcaVeicolo());
        dac.setModelloVeicolo(dto.getModelloVeicolo());
        dac.setTargaVeicolo(dto.getTargaVeicolo());
        dac.setFlgInterna(dto.getFlgInterna());
        dac.setTipoPortata(dto.getTipoPortata());
        dac.setPortata(dto.getPortata());
        dac.setFlgServizioLinea(dto.getFlgServizioLinea());
        dac.setFlgRimorchio(dto.getFlgRimorchio());
        dac.setFlgCommerciale(dto.getFlgCommerciale());
        dac.setNumDistributori(dto.getNumDistributori());
        dac.setNumProtocolloDic(dto.getNumProtocolloDic());
        dac.setDataProtocolloDic(dto.getDataProtocolloDic());
        dac.setDataDichiarazione(dto.getDataDichiarazione());
        dac.setNote(dto.getNote());
        dac.setBeneficiario((An1DACAnagrafeUnica) cdtMapper.resolve(dto.getBeneficiario(), An1DACAnagrafeUnica.class));
        dac.setCategoria((PubDACCategorie) cdtMapper.resolve(dto.getCategoria(), PubDACCategorie.class));
        dac.setRiduzione((PubDACRiduzioni) cdtMapper.resolve(dto.getRiduzione(), PubDACRiduzioni.class));
        dac.setEsenzione((PubDACEsenzioni) cdtMapper.resolve(dto.getEsenzione(), PubDACEsenzioni.class));
        dac.setAccesso((TerDACAccessi) cdtMapper.resolve(dto.getAccesso(), TerDACAccessi.class));
        dac.setArea((TerDACAree) cdtMapper.resolve(dto.getArea(), TerDACAree.class));
        dac.setProtocolloDic((ProDACProtocollo) cdtMapper.resolve(dto.getProtocolloDic(), ProDACProtocollo.class));
        dac.setDichiarante((An1DACAnagrafeUnica) cdtMapper.resolve(dto.getDichiarante(), An1DACAnagrafeUnica.class));
        dac.setContestoRettifica((PubDACContesti) cdtMapper.resolve(dto.getContestoRettifica(), PubDACContesti.class));
        dac.setNumAutorizzazione(dto.getNumAutorizzazione());
        dac.setDataAutorizzazione(dto.getDataAutorizzazione());
        dac.setDataScadenzaAut(dto.getDataScadenzaAut());
        dac.setNumProtocolloAut(dto.getNumProtocolloAut());
        dac.setDataProtocolloAut(dto.getDataProtocolloAut());
        dac.setProtocolloAut((ProDACProtocollo) cdtMapper.resolve(dto.getProtocolloAut(), ProDACProtocollo.class));
        dac.setImportoForfait(dto.getImportoForfait());
        dac.setTipoDicAcc((TriDACTipiDicAcc) cdtMapper.resolve(dto.getTipoDicAcc(), TriDACTipiDicAcc.class));
        dac.setDimensione1(dto.getDimensione1());
        dac.setDimensione2(dto.getDimensione2());
        dac.setDimensione3(dto.getDimensione3());
        dac.setSupUnitaria(dto.getSupUnitaria());
        dac.setSede((An1DACRecapiti) cdtMapper.resolve(dto.getSede(), An1DACRecapiti.class));
        // When the entity already holds a list, that list object is kept. For example, an existing
        // [a, b] and a DTO with three details leaves the same list instance holding the three
        // mapped entries.
        if (dac.getLstDettSuperfici() != null) {
            List<PubDACDettSuperfici> list = pubDettSuperficiMapper.toDAC(dto.getLstDettSuperfici());
            if (list!= null) {
                dac.getLstDettSuperfici().clear();
                dac.getLstDettSuperfici().addAll(list);
            } else {
                // A null mapped list clears the reference, so the entity ends up with no detail
                // list at all rather than an empty one.
                dac.setLstDettSuperfici(null);
            }
        } else {
            // With no existing list, the mapped list is assigned only when non-null; otherwise the
            // field stays null.
            List<PubDACDettSuperfici> list = pubDettSuperficiMapper.toDAC(dto.getLstDettSuperfici());
            if (list!= null) {
                dac.setLstDettSuperfici(list);
            }
        }
        dac.setTipoMezzo((PubDACTipiMezzo) cdtMapper.resolve(dto.getTipoMezzo(), PubDACTipiMezzo.class));
        dac.setDataRichAut(dto.getDataRichAut());
        dac.setNumProtRichAut(dto.getNumProtRichAut());
        dac.setDataProtRichAut(dto.getDataProtRichAut());
        dac.setQualificaDichiarante(dto.getQualificaDichiarante());
        dac.setNumDichiarazione(dto.getNumDichiarazione());
        dac.setSpecializzazione((PubDACSpecializzazione) cdtMapper.resolve(dto.getSpecializzazione(), PubDACSpecializzazione.class));
        dac.setNumSede(dto.getNumSede());
        dac.setAreaSede((TerDACAree) cdtMapper.resolve(dto.getAreaSede(), TerDACAree.class));
        dac.setKmFineApo(dto.getKmFineApo());
        dac.setPosizioneApo(dto.getPosizioneApo());
        dac.setDataVerifica(dto.getDataVerifica());
        dac.setFlgEsitoAcc(dto.getFlgEsitoAcc());
        dac.setDurataGg(dto.getDurataGg());
        dac.setFlgCalcGgFissi(dto.getFlgCalcGgFissi());
        dac.setDataNotificaVerbale(dto.getDataNotificaVerbale());
        dac.setFlgCentroUrbano(dto.getFlgCentroUrbano());
        // Same finishing order as toDAC: the hook sees every copied field, and resolveCountUpd
        // acts last on countUpd.
        completeDACMapping(dto, dac);
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }

}
