/*
 * Converts parere records between the persistence-side PraDACPratichePareri and the transfer-side
 * PraDTOPratichePareri, in both directions, for single objects, arrays and lists. The
 * single-object toDTO and toDAC do all the field work, and every collection overload sizes its
 * result from the input and hands each element to them in order. Going out, references to related
 * records become lightweight key objects through CdtMapper.toCdtDTOPkLite. Coming back,
 * cdtMapper.resolve turns them into DAC entities of a named class. Each direction ends with the
 * inherited calledWithSourceAndTarget hook and then a CdtMapper post-step.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratichePareri;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.ordiniDelGiorno.OdgDACSeduta;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.pratiche.PraDACEsiti;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheCds;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACPratichePareri;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete subclass of PraPratichePareriMapper that overrides its conversion methods;
 * calledWithSourceAndTarget comes from that parent and is called at the end of each single-object
 * mapping.
 */
public class PraPratichePareriMapperImpl extends PraPratichePareriMapper {

    /** Mappers */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    /**
     * Converts the messages container in both directions: toMsgDTOContainer when building a DTO,
     * toMsgDacContainer when building or filling a DAC. Both mapper fields are fetched through
     * Mappers.getMapper when this instance is created.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public PraDTOPratichePareri toDTO(PraDACPratichePareri dac) throws WebException {
        // A null source yields null, so the collection overloads can pass null elements through
        // and get null entries back.
        if(dac == null) return null;

        PraDTOPratichePareri praDTOPratichePareri = new PraDTOPratichePareri();
        // The new, still empty DTO is offered to resolveProxy together with the source; when that
        // call returns a non-null object, it is returned as is and none of the field copying below
        // runs. Only a null result leads to the full mapping.
        PraDTOPratichePareri target = cdtMapper.<PraDTOPratichePareri>resolveProxy(praDTOPratichePareri, dac);
        if(target != null) return target;

        praDTOPratichePareri.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        praDTOPratichePareri.setCRUD(dac.getCRUD());

        praDTOPratichePareri.setPkid(dac.getPkid());
        praDTOPratichePareri.setDataIns(dac.getDataIns());
        // User ids go through the instance method toCdtDTOUserLog; the collection overloads call
        // loadUserLogCache on their empty result before mapping any element.
        praDTOPratichePareri.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        praDTOPratichePareri.setDataUpd(dac.getDataUpd());
        praDTOPratichePareri.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        praDTOPratichePareri.setCountUpd(dac.getCountUpd());

        // Each reference below is reduced with the static toCdtDTOPkLite, and toDAC and
        // copyFieldsFromDtoToDac rebuild it with resolve and the matching DAC class. A field added
        // here has to be added to all three methods with the same class.
        praDTOPratichePareri.setPratica(CdtMapper.toCdtDTOPkLite(dac.getPratica()));
        praDTOPratichePareri.setTipologiaDocumento(CdtMapper.toCdtDTOPkLite(dac.getTipologiaDocumento()));
        praDTOPratichePareri.setAn1Ente(CdtMapper.toCdtDTOPkLite(dac.getAn1Ente()));
        praDTOPratichePareri.setUfficio(CdtMapper.toCdtDTOPkLite(dac.getUfficio()));
        praDTOPratichePareri.setPraticaDocumento(CdtMapper.toCdtDTOPkLite(dac.getPraticaDocumento()));
        praDTOPratichePareri.setEsito(CdtMapper.toCdtDTOPkLite(dac.getEsito()));
        praDTOPratichePareri.setPraDocNpaproc(CdtMapper.toCdtDTOPkLite(dac.getPraDocNpaproc()));
        praDTOPratichePareri.setPraDocNumaprotg(CdtMapper.toCdtDTOPkLite(dac.getPraDocNumaprotg()));
        praDTOPratichePareri.setUteril(CdtMapper.toCdtDTOPkLite(dac.getUteril()));
        praDTOPratichePareri.setAn1ril(CdtMapper.toCdtDTOPkLite(dac.getAn1ril()));
        praDTOPratichePareri.setEleDocProposta(CdtMapper.toCdtDTOPkLite(dac.getEleDocProposta()));
        praDTOPratichePareri.setSeduta(CdtMapper.toCdtDTOPkLite(dac.getSeduta()));
        praDTOPratichePareri.setCds(CdtMapper.toCdtDTOPkLite(dac.getCds()));
        praDTOPratichePareri.setPraNricint(CdtMapper.toCdtDTOPkLite(dac.getPraNricint()));
        praDTOPratichePareri.setPraNinvint(CdtMapper.toCdtDTOPkLite(dac.getPraNinvint()));
        praDTOPratichePareri.setNordine(dac.getNordine());
        praDTOPratichePareri.setTipocommissione(dac.getTipocommissione());
        praDTOPratichePareri.setDescrizione(dac.getDescrizione());
        praDTOPratichePareri.setTippar(dac.getTippar());
        // The DAC holds this flag as text and the DTO as a Boolean. Boolean.parseBoolean yields
        // true only for "true" in any letter case, so "TRUE" maps to true while "S" or "1" map to
        // false; a null value skips the setter and leaves the DTO field at its default.
        if(dac.getFlgSospende() != null) {
            praDTOPratichePareri.setFlgSospende(Boolean.parseBoolean(dac.getFlgSospende()));
        }
        praDTOPratichePareri.setTscsad1(dac.getTscsad1());
        praDTOPratichePareri.setGscsad1(dac.getGscsad1());
        praDTOPratichePareri.setDricpa1(dac.getDricpa1());
        praDTOPratichePareri.setNricpa1(dac.getNricpa1());
        praDTOPratichePareri.setDricez(dac.getDricez());
        praDTOPratichePareri.setDscsad1(dac.getDscsad1());
        praDTOPratichePareri.setNpaproc(dac.getNpaproc());
        praDTOPratichePareri.setDparer1(dac.getDparer1());
        praDTOPratichePareri.setNumaprotg(dac.getNumaprotg());
        praDTOPratichePareri.setDarriprotg(dac.getDarriprotg());
        praDTOPratichePareri.setFormulatoSilAss(dac.getFormulatoSilAss());
        praDTOPratichePareri.setNote(dac.getNote());
        praDTOPratichePareri.setFlgNoteSplitted(dac.getFlgNoteSplitted());
        praDTOPratichePareri.setParblo(dac.getParblo());
        praDTOPratichePareri.setTipcomm(dac.getTipcomm());
        praDTOPratichePareri.setNumeroProposta(dac.getNumeroProposta());
        praDTOPratichePareri.setDricint(dac.getDricint());
        praDTOPratichePareri.setNricint(dac.getNricint());
        praDTOPratichePareri.setDinvint(dac.getDinvint());
        praDTOPratichePareri.setNinvint(dac.getNinvint());
        praDTOPratichePareri.setApplicazione(dac.getApplicazione());
        praDTOPratichePareri.setCodiceTrasco(dac.getCodiceTrasco());
        // Relatore and conces are references like those above and get the same key-only treatment,
        // even though they are listed after the plain fields.
        praDTOPratichePareri.setRelatore(CdtMapper.toCdtDTOPkLite(dac.getRelatore()));
        praDTOPratichePareri.setConces(CdtMapper.toCdtDTOPkLite(dac.getConces()));
        praDTOPratichePareri.setNprat(dac.getNprat());

        // Both post-steps run after every field is set, so they see a fully populated DTO. The
        // hook runs before resolveToString.
        calledWithSourceAndTarget(dac, praDTOPratichePareri);
        CdtMapper.resolveToString(praDTOPratichePareri, dac);

        return praDTOPratichePareri;
    }

    @Override
    public PraDTOPratichePareri[] toDTO(PraDACPratichePareri[] dacArray) throws WebException {
        // A null array gives null; an empty array gives an empty array of length zero.
        if(dacArray == null) return null;

        // The result has the input's length, and the counter i keeps each DTO at the same index as
        // its source.
        PraDTOPratichePareri[] praDTOPratichePareriTmp = new PraDTOPratichePareri[dacArray.length];
        // Gets the empty target array and the full source array before any element is converted.
        cdtMapper.loadUserLogCache(praDTOPratichePareriTmp, dacArray);

        int i = 0;
        for(PraDACPratichePareri praDACPratichePareri : dacArray) {
            // Each element goes through the single-object toDTO, so a null element leaves a null
            // slot. A WebException from any element ends the whole call with no partial result.
            praDTOPratichePareriTmp[i] = toDTO(praDACPratichePareri);
            i++;
        }
        return praDTOPratichePareriTmp;
    }

    @Override
    public List<PraDTOPratichePareri> toDTO(List<PraDACPratichePareri> dacList) throws WebException {
        if(dacList == null) return null;

        // Pre-sized to the input and filled in iteration order, so list positions match the source
        // list.
        List<PraDTOPratichePareri> list = new ArrayList<PraDTOPratichePareri>(dacList.size());
        cdtMapper.loadUserLogCache(list, dacList);

        for(PraDACPratichePareri praDACPratichePareri : dacList) {
            list.add(toDTO(praDACPratichePareri));
        }
        return list;
    }

    @Override
    public List<PraDTOPratichePareri> toDTOList(PraDACPratichePareri[] dacArray) throws WebException {
        if(dacArray == null) return null;

        // Same steps as the list overload, but reading from an array: the user-log call comes
        // first, then each element is converted in order.
        List<PraDTOPratichePareri> list = new ArrayList<PraDTOPratichePareri>(dacArray.length);
        cdtMapper.loadUserLogCache(list, dacArray);

        for(PraDACPratichePareri praDACPratichePareri : dacArray) {
            list.add(toDTO(praDACPratichePareri));
        }

        return list;
    }

    @Override
    public PraDTOPratichePareri[] toDTOArray(List<PraDACPratichePareri> dacList) throws WebException {
        if(dacList == null) return null;

        // Array sized from the list; i advances once per element, so the array is completely
        // filled in the list's order.
        PraDTOPratichePareri[] praDTOPratichePareriTmp = new PraDTOPratichePareri[dacList.size()];
        cdtMapper.loadUserLogCache(praDTOPratichePareriTmp, dacList);

        int i = 0;
        for(PraDACPratichePareri praDACPratichePareri : dacList) {
            praDTOPratichePareriTmp[i] = toDTO(praDACPratichePareri);
            i++;
        }
        return praDTOPratichePareriTmp;
    }

    @Override
    public PraDACPratichePareri toDAC(PraDTOPratichePareri dto) throws WebException {
        // A null DTO yields null, and nothing is looked up.
        if(dto == null) return null;

        // The target comes from cdtMapper.lookup for the DAC class rather than from a constructor.
        // Whatever it already holds, the setters below overwrite each mapped field, apart from
        // flgSospende when the DTO flag is null.
        PraDACPratichePareri praDACPratichePareri = (PraDACPratichePareri) cdtMapper.lookup(dto, PraDACPratichePareri.class);

        // Called before any field is set, with the DTO and the DAC obtained from lookup.
        cdtMapper.resolveFakeProxy(dto, praDACPratichePareri);
        praDACPratichePareri.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));

        praDACPratichePareri.setPkid(dto.getPkid());
        praDACPratichePareri.setCRUD(dto.getCRUD());
        praDACPratichePareri.setDataIns(dto.getDataIns());
        praDACPratichePareri.setDataUpd(dto.getDataUpd());
        // Reverse of toCdtDTOUserLog: the user-log objects are resolved back to plain Long ids.
        praDACPratichePareri.setIdUtenteIns(cdtMapper.<Long>resolve(dto.getIdUtenteIns(), Long.class));
        praDACPratichePareri.setIdUtenteUpd(cdtMapper.<Long>resolve(dto.getIdUtenteUpd(), Long.class));
        praDACPratichePareri.setCountUpd(dto.getCountUpd());

        // Every key-only reference from the DTO is resolved into the DAC class passed as the
        // second argument. Several fields share PraDACPraticheDocumenti, so that class is the
        // target for each of them.
        praDACPratichePareri.setPratica(cdtMapper.<PraDACPratiche>resolve(dto.getPratica(), PraDACPratiche.class));
        praDACPratichePareri.setTipologiaDocumento(cdtMapper.<PraDACTipologieDocumenti>resolve(dto.getTipologiaDocumento(), PraDACTipologieDocumenti.class));
        praDACPratichePareri.setAn1Ente(cdtMapper.<An1DACAnagrafeUnica>resolve(dto.getAn1Ente(), An1DACAnagrafeUnica.class));
        praDACPratichePareri.setUfficio(cdtMapper.<OrgDACOrganigramma>resolve(dto.getUfficio(), OrgDACOrganigramma.class));
        praDACPratichePareri.setPraticaDocumento(cdtMapper.<PraDACPraticheDocumenti>resolve(dto.getPraticaDocumento(), PraDACPraticheDocumenti.class));
        praDACPratichePareri.setEsito(cdtMapper.<PraDACEsiti>resolve(dto.getEsito(), PraDACEsiti.class));
        praDACPratichePareri.setPraDocNpaproc(cdtMapper.<PraDACPraticheDocumenti>resolve(dto.getPraDocNpaproc(), PraDACPraticheDocumenti.class));
        praDACPratichePareri.setPraDocNumaprotg(cdtMapper.<PraDACPraticheDocumenti>resolve(dto.getPraDocNumaprotg(), PraDACPraticheDocumenti.class));
        praDACPratichePareri.setUteril(cdtMapper.<UtrDACUtentiruoli>resolve(dto.getUteril(), UtrDACUtentiruoli.class));
        praDACPratichePareri.setAn1ril(cdtMapper.<An1DACAnagrafeUnica>resolve(dto.getAn1ril(), An1DACAnagrafeUnica.class));
        praDACPratichePareri.setEleDocProposta(cdtMapper.<DocDACDocumenti>resolve(dto.getEleDocProposta(), DocDACDocumenti.class));
        praDACPratichePareri.setSeduta(cdtMapper.<OdgDACSeduta>resolve(dto.getSeduta(), OdgDACSeduta.class));
        praDACPratichePareri.setCds(cdtMapper.<PraDACPraticheCds>resolve(dto.getCds(), PraDACPraticheCds.class));
        praDACPratichePareri.setPraNricint(cdtMapper.<PraDACPraticheDocumenti>resolve(dto.getPraNricint(), PraDACPraticheDocumenti.class));
        praDACPratichePareri.setPraNinvint(cdtMapper.<PraDACPraticheDocumenti>resolve(dto.getPraNinvint(), PraDACPraticheDocumenti.class));
        praDACPratichePareri.setNordine(dto.getNordine());
        praDACPratichePareri.setTipocommissione(dto.getTipocommissione());
        praDACPratichePareri.setDescrizione(dto.getDescrizione());
        praDACPratichePareri.setTippar(dto.getTippar());
        // String.valueOf on a Boolean writes "true" or "false", which toDTO's parseBoolean reads
        // back unchanged. A null flag skips the setter, so the value already held by the looked-up
        // DAC stays.
        if(dto.getFlgSospende() != null) {
            praDACPratichePareri.setFlgSospende(String.valueOf(dto.getFlgSospende()));
        }
        praDACPratichePareri.setTscsad1(dto.getTscsad1());
        praDACPratichePareri.setGscsad1(dto.getGscsad1());
        praDACPratichePareri.setDricpa1(dto.getDricpa1());
        praDACPratichePareri.setNricpa1(dto.getNricpa1());
        praDACPratichePareri.setDricez(dto.getDricez());
        praDACPratichePareri.setDscsad1(dto.getDscsad1());
        praDACPratichePareri.setNpaproc(dto.getNpaproc());
        praDACPratichePareri.setDparer1(dto.getDparer1());
        praDACPratichePareri.setNumaprotg(dto.getNumaprotg());
        praDACPratichePareri.setDarriprotg(dto.getDarriprotg());
        praDACPratichePareri.setFormulatoSilAss(dto.getFormulatoSilAss());
        praDACPratichePareri.setNote(dto.getNote());
        praDACPratichePareri.setFlgNoteSplitted(dto.getFlgNoteSplitted());
        praDACPratichePareri.setParblo(dto.getParblo());
        praDACPratichePareri.setTipcomm(dto.getTipcomm());
        praDACPratichePareri.setNumeroProposta(dto.getNumeroProposta());
        praDACPratichePareri.setDricint(dto.getDricint());
        praDACPratichePareri.setNricint(dto.getNricint());
        praDACPratichePareri.setDinvint(dto.getDinvint());
        praDACPratichePareri.setNinvint(dto.getNinvint());
        praDACPratichePareri.setApplicazione(dto.getApplicazione());
        praDACPratichePareri.setCodiceTrasco(dto.getCodiceTrasco());
        praDACPratichePareri.setRelatore(cdtMapper.<UtrDACUtentiruoli>resolve(dto.getRelatore(), UtrDACUtentiruoli.class));
        praDACPratichePareri.setConces(cdtMapper.<ApeDACConces>resolve(dto.getConces(), ApeDACConces.class));
        praDACPratichePareri.setNprat(dto.getNprat());

        // resolveCountUpd runs after countUpd was copied near the top, so any value it sets wins
        // over that plain copy. The hook runs first.
        calledWithSourceAndTarget(dto, praDACPratichePareri);
        CdtMapper.resolveCountUpd(dto, praDACPratichePareri);
        return praDACPratichePareri;
    }

    @Override
    public PraDACPratichePareri[] toDAC(PraDTOPratichePareri[] dtoArray) throws WebException {
        // Unlike the toDTO overloads, the DTO-to-DAC collection methods make no loadUserLogCache
        // call; they only delegate element by element to toDAC.
        if(dtoArray == null) return null;

        PraDACPratichePareri[] praDACPratichePareriTmp = new PraDACPratichePareri[dtoArray.length];
        int i = 0;
        for(PraDTOPratichePareri praDTOPratichePareri : dtoArray) {
            // Null elements become null slots, because toDAC returns null for them.
            praDACPratichePareriTmp[i] = toDAC(praDTOPratichePareri);
            i++;
        }
        return praDACPratichePareriTmp;
    }

    @Override
    public List<PraDACPratichePareri> toDAC(List<PraDTOPratichePareri> dtoList) throws WebException {
        if(dtoList == null) return null;

        // Pre-sized list filled in the DTO list's order; an exception from any element aborts the
        // conversion.
        List<PraDACPratichePareri> list = new ArrayList<PraDACPratichePareri>(dtoList.size());
        for(PraDTOPratichePareri praDTOPratichePareri : dtoList) {
            list.add(toDAC(praDTOPratichePareri));
        }

        return list;
    }

    @Override
    public List<PraDACPratichePareri> toDACList(PraDTOPratichePareri[] dtoArray) throws WebException {
        if(dtoArray == null) return null;

        // Array-to-list variant: same per-element delegation to toDAC, keeping the array's order.
        List<PraDACPratichePareri> list = new ArrayList<PraDACPratichePareri>(dtoArray.length);
        for(PraDTOPratichePareri praDTOPratichePareri : dtoArray) {
            list.add(toDAC(praDTOPratichePareri));
        }
        return list;
    }

    @Override
    public PraDACPratichePareri[] toDACArray(List<PraDTOPratichePareri> dtoList) throws WebException {
        if(dtoList == null) return null;

        // The list's size fixes the array length, and i places each converted element at its
        // original position.
        PraDACPratichePareri[] praDACPratichePareriTmp = new PraDACPratichePareri[dtoList.size()];
        int i = 0;
        for(PraDTOPratichePareri praDTOPratichePareri : dtoList) {
            praDACPratichePareriTmp[i] = toDAC(praDTOPratichePareri);
            i++;
        }
        return praDACPratichePareriTmp;
    }

    @Override
    public PraDACPratichePareri copyFieldsFromDtoToDac(final PraDTOPratichePareri dto, PraDACPratichePareri dac) throws WebException {
        // Same mapping as toDAC, but it writes into the DAC passed by the caller instead of one
        // from lookup, and returns that same object. A null dto returns null and leaves dac
        // untouched. A non-null dto needs a non-null dac, otherwise the dac setters fail with a
        // NullPointerException.
        if(dto == null) return null;

        // Same preparation step as in toDAC, applied to the caller's object before its fields are
        // overwritten.
        cdtMapper.resolveFakeProxy(dto, dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));

        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setDataIns(dto.getDataIns());
        dac.setDataUpd(dto.getDataUpd());
        // As in toDAC, the user-log DTOs are resolved back to Long ids.
        dac.setIdUtenteIns(cdtMapper.<Long>resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd(cdtMapper.<Long>resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd(dto.getCountUpd());

        // The same reference list and target classes as toDAC; the two methods have to stay in
        // step when fields change.
        dac.setPratica(cdtMapper.<PraDACPratiche>resolve(dto.getPratica(), PraDACPratiche.class));
        dac.setTipologiaDocumento(cdtMapper.<PraDACTipologieDocumenti>resolve(dto.getTipologiaDocumento(), PraDACTipologieDocumenti.class));
        dac.setAn1Ente(cdtMapper.<An1DACAnagrafeUnica>resolve(dto.getAn1Ente(), An1DACAnagrafeUnica.class));
        dac.setUfficio(cdtMapper.<OrgDACOrganigramma>resolve(dto.getUfficio(), OrgDACOrganigramma.class));
        dac.setPraticaDocumento(cdtMapper.<PraDACPraticheDocumenti>resolve(dto.getPraticaDocumento(), PraDACPraticheDocumenti.class));
        dac.setEsito(cdtMapper.<PraDACEsiti>resolve(dto.getEsito(), PraDACEsiti.class));
        dac.setPraDocNpaproc(cdtMapper.<PraDACPraticheDocumenti>resolve(dto.getPraDocNpaproc(), PraDACPraticheDocumenti.class));
        dac.setPraDocNumaprotg(cdtMapper.<PraDACPraticheDocumenti>resolve(dto.getPraDocNumaprotg(), PraDACPraticheDocumenti.class));
        dac.setUteril(cdtMapper.<UtrDACUtentiruoli>resolve(dto.getUteril(), UtrDACUtentiruoli.class));
        dac.setAn1ril(cdtMapper.<An1DACAnagrafeUnica>resolve(dto.getAn1ril(), An1DACAnagrafeUnica.class));
        dac.setEleDocProposta(cdtMapper.<DocDACDocumenti>resolve(dto.getEleDocProposta(), DocDACDocumenti.class));
        dac.setSeduta(cdtMapper.<OdgDACSeduta>resolve(dto.getSeduta(), OdgDACSeduta.class));
        dac.setCds(cdtMapper.<PraDACPraticheCds>resolve(dto.getCds(), PraDACPraticheCds.class));
        dac.setPraNricint(cdtMapper.<PraDACPraticheDocumenti>resolve(dto.getPraNricint(), PraDACPraticheDocumenti.class));
        dac.setPraNinvint(cdtMapper.<PraDACPraticheDocumenti>resolve(dto.getPraNinvint(), PraDACPraticheDocumenti.class));
        dac.setNordine(dto.getNordine());
        dac.setTipocommissione(dto.getTipocommissione());
        dac.setDescrizione(dto.getDescrizione());
        dac.setTippar(dto.getTippar());
        // A null DTO flag keeps the caller's existing flgSospende, so an update that does not
        // carry the flag leaves it unchanged.
        if(dto.getFlgSospende() != null) {
            dac.setFlgSospende(String.valueOf(dto.getFlgSospende()));
        }
        dac.setTscsad1(dto.getTscsad1());
        dac.setGscsad1(dto.getGscsad1());
        dac.setDricpa1(dto.getDricpa1());
        dac.setNricpa1(dto.getNricpa1());
        dac.setDricez(dto.getDricez());
        dac.setDscsad1(dto.getDscsad1());
        dac.setNpaproc(dto.getNpaproc());
        dac.setDparer1(dto.getDparer1());
        dac.setNumaprotg(dto.getNumaprotg());
        dac.setDarriprotg(dto.getDarriprotg());
        dac.setFormulatoSilAss(dto.getFormulatoSilAss());
        dac.setNote(dto.getNote());
        dac.setFlgNoteSplitted(dto.getFlgNoteSplitted());
        dac.setParblo(dto.getParblo());
        dac.setTipcomm(dto.getTipcomm());
        dac.setNumeroProposta(dto.getNumeroProposta());
        dac.setDricint(dto.getDricint());
        dac.setNricint(dto.getNricint());
        dac.setDinvint(dto.getDinvint());
        dac.setNinvint(dto.getNinvint());
        dac.setApplicazione(dto.getApplicazione());
        dac.setCodiceTrasco(dto.getCodiceTrasco());
        // Resolved like the other references, into the same classes toDAC uses.
        dac.setRelatore(cdtMapper.<UtrDACUtentiruoli>resolve(dto.getRelatore(), UtrDACUtentiruoli.class));
        dac.setConces(cdtMapper.<ApeDACConces>resolve(dto.getConces(), ApeDACConces.class));
        dac.setNprat(dto.getNprat());

        // Same order as in toDAC: the hook first, then resolveCountUpd, which can override the
        // countUpd copied earlier.
        calledWithSourceAndTarget(dto, dac);
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }

}
