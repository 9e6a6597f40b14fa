/*
 * Converts between PubDACMezzi objects and PubDTOMezzi objects in both directions, for single
 * objects, arrays and lists. toDTO copies scalar fields one to one, maps the nested contesti in
 * full through PubContestiMapper, and reduces other linked entities to lightweight key references
 * with CdtMapper's static helpers. The reverse path has two forms: toDAC builds its target through
 * cdtMapper.lookup, while copyFieldsFromDtoToDac writes into a DAC the caller passes in and
 * updates its nested contesti in place. The array and list variants return null for null input and
 * pass each element through the single-object method. Only the DTO-direction variants call
 * cdtMapper.loadUserLogCache before the loop.
 */
package it.normenix.suite.pubblicita.pri.mapper.accentratore_mezzi;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOContesti;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezzi;
import it.normenix.suite.pubblicita.pri.mapper.PubContestiMapper;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pubblicita.PubDACCategorie;
import it.saga.pubblici.pubblicita.PubDACContesti;
import it.saga.pubblici.pubblicita.PubDACGruppo;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.tributi.TriDACProvvTest;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * The completeDTOMapping and completeDACMapping hooks inherited from PubMezziMapper run after
 * every direct field copy in each single-object method. They therefore see a fully populated
 * target and can override any value set here.
 */
public class PubMezziMapperImpl extends PubMezziMapper {

    
    /**
     * The three helper mappers are obtained once per instance through MapStruct's
     * Mappers.getMapper and are shared by every method of that instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final PubContestiMapper pubContestiMapper = Mappers.getMapper(PubContestiMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    
    /** @see PubMezziMapper#toDTO(PubDACMezzi) **/
    @Override
    public PubDTOMezzi toDTO(final PubDACMezzi dac) throws WebException {
        // A null source gives a null result, so the collection methods turn null elements into
        // null entries instead of failing.
        if (dac == null) {
            return null;
        }

        final PubDTOMezzi pubDTOMezzi = new PubDTOMezzi();
        // resolveProxy receives both the empty DTO and the source DAC. When it returns a non-null
        // object, that object is returned unchanged: none of the copies below run, and neither the
        // hook nor resolveToString is called.
        final PubDTOMezzi target = cdtMapper.resolveProxy(pubDTOMezzi, dac);
        if (target != null) {
            return target;
        }

        // Messages go through their own mapper so the DTO holds a DTO-side message container, not
        // the DAC's object.
        pubDTOMezzi.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );

        pubDTOMezzi.setCRUD( dac.getCRUD() );

        pubDTOMezzi.setPkid( dac.getPkid() );


        pubDTOMezzi.setDataIns( dac.getDataIns() );
        // User ids become CdtDTOUserLog objects. The collection variants call loadUserLogCache
        // with the whole source before any element reaches this point.
        pubDTOMezzi.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        pubDTOMezzi.setDataUpd( dac.getDataUpd() );
        pubDTOMezzi.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        pubDTOMezzi.setCountUpd( dac.getCountUpd() );

        pubDTOMezzi.setDataFin( dac.getDataFin() );
        pubDTOMezzi.setDataIni( dac.getDataIni() );

        // HCod and Hcod differ only in letter case and are copied as two separate properties. The
        // reverse methods also copy both.
        pubDTOMezzi.setHCod( dac.getHCod() );
        pubDTOMezzi.setHcod( dac.getHcod() );
        pubDTOMezzi.setDataIniPrec( dac.getDataIniPrec() );
        pubDTOMezzi.setMotivoVariazione( dac.getMotivoVariazione() );
        pubDTOMezzi.setMotivoVariazionePrec( dac.getMotivoVariazionePrec() );
        pubDTOMezzi.setCod( dac.getCod() );
        pubDTOMezzi.setCodPrec( dac.getCodPrec() );

        pubDTOMezzi.setFlgAnnullato( dac.getFlgAnnullato() );

        pubDTOMezzi.setFlgTemporanea( dac.getFlgTemporanea() );

        pubDTOMezzi.setDes( dac.getDes() );
        pubDTOMezzi.setNote( dac.getNote() );


        pubDTOMezzi.setIdPosizioneContabile(dac.getIdPosizioneContabile());
        pubDTOMezzi.setDataInizioAcc(dac.getDataInizioAcc());
        pubDTOMezzi.setDataFineAcc(dac.getDataFineAcc());

        pubDTOMezzi.setDataFineAccProvv(dac.getDataFineAccProvv());

        // Both the id fields and the nested contesto objects (mapped further down) are copied, and
        // neither is derived from the other. A DAC whose id and object disagree passes that
        // disagreement into the DTO.
        pubDTOMezzi.setIdContestoDic(dac.getIdContestoDic());
        pubDTOMezzi.setIdContestoAcc(dac.getIdContestoAcc());
        pubDTOMezzi.setStContestoUff(dac.getStContestoUff());
        pubDTOMezzi.setStContestoAccProvv(dac.getStContestoAccProvv());

        pubDTOMezzi.setDataAttivazione(dac.getDataAttivazione());

        pubDTOMezzi.setCodiceTrasco(dac.getCodiceTrasco());
        
        
        pubDTOMezzi.setIdProvvTest(dac.getIdProvvTest());
        
        pubDTOMezzi.setIdMezzoOri(dac.getIdMezzoOri());

        pubDTOMezzi.setFlgDatiProvv(dac.getFlgDatiProvv());


        pubDTOMezzi.setIdMezzoPrec( dac.getIdMezzoPrec() );

        pubDTOMezzi.setIdGruppo(dac.getIdGruppo());


        pubDTOMezzi.setDataEffSubentro(dac.getDataEffSubentro());

        pubDTOMezzi.setIdMezzoCanoneInst( dac.getIdMezzoCanoneInst() );
        
        // Each contesto is converted in full by PubContestiMapper. The cast narrows that mapper's
        // result for the setter; a result of any other type would throw ClassCastException here.
        pubDTOMezzi.setContestoDic( (PubDTOContesti)pubContestiMapper.toDTO(dac.getContestoDic()) );
        pubDTOMezzi.setContestoAcc( (PubDTOContesti)pubContestiMapper.toDTO(dac.getContestoAcc()) );
        pubDTOMezzi.setContestoUff( (PubDTOContesti)pubContestiMapper.toDTO(dac.getContestoUff()) );
        pubDTOMezzi.setContestoAccProvv( (PubDTOContesti)pubContestiMapper.toDTO(dac.getContestoAccProvv()) );

        // Linked mezzi and the other references become key-only lite DTOs instead of going through
        // toDTO. A chain of previous, original or installation mezzi is therefore not converted
        // recursively.
        pubDTOMezzi.setMezzoPrec( CdtMapper.toCdtDTOPkLite( dac.getMezzoPrec() ) );
        pubDTOMezzi.setMezzoCanoneInst( CdtMapper.toCdtDTOPkLite( dac.getMezzoCanoneInst() ) );
        pubDTOMezzi.setMezzoOri( CdtMapper.toCdtDTOPkLite( dac.getMezzoOri() ) );
        pubDTOMezzi.setProvvTest(CdtMapper.toCdtDTOPkLite( dac.getProvvTest() ));
        pubDTOMezzi.setGruppo( CdtMapper.toCdtDTOPkLite( dac.getGruppo() ) );

        // possiedePosizioneContabile is read with an is-getter, so it is copied as a boolean
        // property.
        pubDTOMezzi.setPossiedePosizioneContabile( dac.isPossiedePosizioneContabile() );
        // The setter runs only for a non-null flag, so null never reaches it and the DTO keeps its
        // own initial value. For example, a DAC flag of null leaves the DTO default, while
        // Boolean.TRUE is copied.
        if (dac.getFlgCessato4Subentro() != null) {
          pubDTOMezzi.setFlgCessato4Subentro( dac.getFlgCessato4Subentro() );
        }
        
        
        // storicizza and calcola are boolean properties read with is-getters. In toDAC they are
        // copied back the same way.
        pubDTOMezzi.setStoricizza( dac.isStoricizza() );
        pubDTOMezzi.setCalcola( dac.isCalcola() );
        
        pubDTOMezzi.setImportoAttuale( dac.getImportoAttuale() );
        
        pubDTOMezzi.setMasterId( dac.getMasterId() );
        // The linked documents travel as a lite key reference, while masterId is copied as a plain
        // value next to it.
        pubDTOMezzi.setDocCollegati( CdtMapper.toCdtDTOPkLite( dac.getDocCollegati() ) );

        pubDTOMezzi.setIdPratica( dac.getIdPratica() );
        pubDTOMezzi.setPratica( CdtMapper.toCdtDTOPkLite( dac.getPratica() ) );
        pubDTOMezzi.setIdContestoPra( dac.getIdContestoPra() );
        pubDTOMezzi.setContestoPra( (PubDTOContesti)pubContestiMapper.toDTO(dac.getContestoPra()) );
        pubDTOMezzi.setFlgStatoDaPratica( dac.getFlgStatoDaPratica() );

        pubDTOMezzi.setCategoriaDic( CdtMapper.toCdtDTOPkLite(dac.getCategoriaDic()) );
        pubDTOMezzi.setSupConsiderataDic(dac.getSupConsiderataDic());

        pubDTOMezzi.setCategoriaAcc( CdtMapper.toCdtDTOPkLite(dac.getCategoriaAcc()) );
        pubDTOMezzi.setSupConsiderataAcc(dac.getSupConsiderataAcc());
     
        pubDTOMezzi.setPosizioneContabile( CdtMapper.toCdtDTOPkLite(dac.getPosizioneContabile()) );
        
        // The holder uses toCdtDTOStaticIdLite rather than toCdtDTOPkLite, unlike every other
        // linked entity in this method.
        pubDTOMezzi.setIntestatario( CdtMapper.toCdtDTOStaticIdLite( dac.getIntestatario() ) );
        
        pubDTOMezzi.setFlgAbusivo(dac.getFlgAbusivo());

        // The hook runs after every direct copy. resolveToString comes last and therefore works on
        // the DTO as the hook left it.
        completeDTOMapping(pubDTOMezzi, dac);

        CdtMapper.resolveToString(pubDTOMezzi, dac);

        return pubDTOMezzi;
    }

    /** @see PubMezziMapper#toDTO(PubDACMezzi[]) **/
    @Override
    public PubDTOMezzi[] toDTO(final PubDACMezzi[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // The array has the same length as the input. An empty input array gives an empty output
        // array after a call to loadUserLogCache with no elements.
        final PubDTOMezzi[] pubDTOMezziTmp = new PubDTOMezzi[dacs.length];
        // loadUserLogCache gets the target array while every slot is still null, together with the
        // full source. It runs once before the loop, not once per element.
        cdtMapper.loadUserLogCache(pubDTOMezziTmp, dacs);
        
        // The counter keeps output positions aligned with input positions, so entry i of the
        // result always comes from element i of the source.
        int i = 0;
        for (final PubDACMezzi pubDACMezzi : dacs) {
            pubDTOMezziTmp[i] = toDTO(pubDACMezzi);
            i++;
        }
        
        return pubDTOMezziTmp;
    }

    /** @see PubMezziMapper#toDTO(List) **/
    @Override
    public List<PubDTOMezzi> toDTO(final List<PubDACMezzi> dacList) throws WebException {
        if (dacList == null) {
            return null;
        }
        
        // The list is pre-sized to the source size, and elements are appended in iteration order,
        // so the output order matches the input order.
        final List<PubDTOMezzi> list = new ArrayList<>( dacList.size() );
        // As in the array variant, loadUserLogCache runs once with the still-empty list before any
        // element is mapped.
        cdtMapper.loadUserLogCache(list, dacList);
        
        for (final PubDACMezzi pubDACMezzi : dacList) {
            list.add(toDTO(pubDACMezzi));
        }
        
        return list;
    }
    
    /** @see PubMezziMapper#toDTOList(PubDACMezzi[]) **/
    @Override
    public List<PubDTOMezzi> toDTOList(final PubDACMezzi[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        
        // Same conversion as the list variant, but reading from an array. Order and null handling
        // are identical.
        final List<PubDTOMezzi> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache(list, dacs);
        
        for (final PubDACMezzi pubDACMezzi : dacs) {
            list.add(toDTO(pubDACMezzi));
        }
        
        return list;
    }
    
    /** @see PubMezziMapper#toDTOArray(List) **/
    @Override
    public PubDTOMezzi[] toDTOArray(final List<PubDACMezzi> dacList) throws WebException {
        if (dacList == null) {
            return null;
        }
        
        // The array is sized from the list, and the counter fills it in the list's iteration
        // order.
        final PubDTOMezzi[] pubDTOMezziTmp = new PubDTOMezzi[dacList.size()];
        cdtMapper.loadUserLogCache(pubDTOMezziTmp, dacList);

        int i = 0;
        for (final PubDACMezzi pubDACMezzi : dacList) {
            pubDTOMezziTmp[i] = toDTO(pubDACMezzi);
            i++;
        }

        return pubDTOMezziTmp;
    }

    @Override
    public PubDACMezzi toDAC(final PubDTOMezzi dto) throws WebException {
        if (dto == null){
            return null;
        }
        // cdtMapper.lookup supplies the DAC instance for this DTO, cast to PubDACMezzi.
        // resolveFakeProxy then runs before any field is written. Unlike toDTO, there is no early
        // return after this step: every field below is always written.
        final PubDACMezzi pubDACMezzi = (PubDACMezzi) cdtMapper.lookup(dto, PubDACMezzi.class);
        cdtMapper.resolveFakeProxy(dto, pubDACMezzi);

        // Messages are rebuilt on the DAC side through the message mapper, reversing the
        // conversion toDTO performs.
        pubDACMezzi.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

        pubDACMezzi.setPkid( dto.getPkid() );
        pubDACMezzi.setCRUD( dto.getCRUD() );

        pubDACMezzi.setDataIns( dto.getDataIns() );
        pubDACMezzi.setDataUpd( dto.getDataUpd() );
        // User references are turned back into Long ids through cdtMapper.resolve, reversing the
        // CdtDTOUserLog conversion toDTO performs.
        pubDACMezzi.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
        pubDACMezzi.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );

        // countUpd is copied straight from the DTO here. resolveCountUpd runs again at the end of
        // the method, after the completion hook.
        pubDACMezzi.setCountUpd( dto.getCountUpd() );
        pubDACMezzi.setDataFin( dto.getDataFin() );

        pubDACMezzi.setHcod( dto.getHcod() );
        pubDACMezzi.setHCod( dto.getHCod() );

        pubDACMezzi.setDataIni( dto.getDataIni() );
        pubDACMezzi.setDataIniPrec( dto.getDataIniPrec() );
        pubDACMezzi.setMotivoVariazione( dto.getMotivoVariazione() );
        pubDACMezzi.setMotivoVariazionePrec( dto.getMotivoVariazionePrec() );

        pubDACMezzi.setCod( dto.getCod() );
        pubDACMezzi.setCodPrec( dto.getCodPrec() );

        pubDACMezzi.setIdPosizioneContabile(dto.getIdPosizioneContabile());
        pubDACMezzi.setDataInizioAcc(dto.getDataInizioAcc());
        pubDACMezzi.setDataFineAcc(dto.getDataFineAcc());
        pubDACMezzi.setDataFineAccProvv(dto.getDataFineAccProvv());
        pubDACMezzi.setIdContestoDic(dto.getIdContestoDic());
        pubDACMezzi.setIdContestoAcc(dto.getIdContestoAcc());
        pubDACMezzi.setStContestoUff(dto.getStContestoUff());
        pubDACMezzi.setStContestoAccProvv(dto.getStContestoAccProvv());
        // Lite references are resolved back to their DAC classes by cdtMapper.resolve, with the
        // target class given explicitly each time.
        pubDACMezzi.setPosizioneContabile(cdtMapper.resolve(dto.getPosizioneContabile(), PagDACPosizioniContabili.class));
        
        // Each contesto goes through PubContestiMapper.toDAC, so the result is whatever object
        // that mapper produces, not the one already held by the DAC. copyFieldsFromDtoToDac
        // instead updates the existing contesti in place.
        pubDACMezzi.setContestoDic( (PubDACContesti)pubContestiMapper.toDAC(dto.getContestoDic()) );
        pubDACMezzi.setContestoAcc( (PubDACContesti)pubContestiMapper.toDAC(dto.getContestoAcc()) );
        pubDACMezzi.setContestoUff( (PubDACContesti)pubContestiMapper.toDAC(dto.getContestoUff()) );
        pubDACMezzi.setContestoAccProvv( (PubDACContesti)pubContestiMapper.toDAC(dto.getContestoAccProvv()) );
        
        
        pubDACMezzi.setFlgAnnullato( dto.getFlgAnnullato() );

        pubDACMezzi.setDes( dto.getDes() );
        pubDACMezzi.setNote( dto.getNote() );

        pubDACMezzi.setMasterId( dto.getMasterId() );
        pubDACMezzi.setDocCollegati( cdtMapper.resolve(dto.getDocCollegati(), DocDACCollegatiMaster.class) );

        pubDACMezzi.setStoricizza( dto.isStoricizza() );
        pubDACMezzi.setIntestatario( cdtMapper.resolve(dto.getIntestatario(), An1DACAnagrafeUnica.class) );
        pubDACMezzi.setDataAttivazione(dto.getDataAttivazione());
        pubDACMezzi.setCalcola(dto.isCalcola());
        pubDACMezzi.setCodiceTrasco( dto.getCodiceTrasco() );
        pubDACMezzi.setFlgTemporanea( dto.getFlgTemporanea() );
        pubDACMezzi.setPossiedePosizioneContabile( dto.isPossiedePosizioneContabile() );

        pubDACMezzi.setIdProvvTest(dto.getIdProvvTest());
        pubDACMezzi.setIdMezzoOri(dto.getIdMezzoOri());
        // The original mezzo is resolved as a PubDACMezzi reference rather than mapped through
        // toDAC, so linked mezzi are never converted recursively.
        pubDACMezzi.setMezzoOri(cdtMapper.resolve(dto.getMezzoOri(), PubDACMezzi.class));
        pubDACMezzi.setProvvTest(cdtMapper.resolve(dto.getProvvTest(), TriDACProvvTest.class));
        pubDACMezzi.setFlgDatiProvv(dto.getFlgDatiProvv());

        pubDACMezzi.setImportoAttuale(dto.getImportoAttuale());

        pubDACMezzi.setIdPratica( dto.getIdPratica() );
        pubDACMezzi.setPratica(cdtMapper.resolve(dto.getPratica(), PraDACPratiche.class));
        pubDACMezzi.setIdContestoPra(dto.getIdContestoPra());
        pubDACMezzi.setContestoPra( (PubDACContesti)pubContestiMapper.toDAC(dto.getContestoPra()) );
        pubDACMezzi.setFlgStatoDaPratica( dto.getFlgStatoDaPratica() );

        pubDACMezzi.setIdMezzoPrec( dto.getIdMezzoPrec() );
        pubDACMezzi.setMezzoPrec( cdtMapper.resolve(dto.getMezzoPrec(), PubDACMezzi.class) );
        pubDACMezzi.setDataEffSubentro(dto.getDataEffSubentro());
        // The flag is read with isFlgCessato4Subentro, a boolean getter, whereas toDTO reads it
        // with getFlgCessato4Subentro and skips a null value.
        pubDACMezzi.setFlgCessato4Subentro(dto.isFlgCessato4Subentro());

        pubDACMezzi.setIdMezzoCanoneInst(dto.getIdMezzoCanoneInst());
        pubDACMezzi.setMezzoCanoneInst(cdtMapper.resolve(dto.getMezzoCanoneInst(), PubDACMezzi.class));

        pubDACMezzi.setCategoriaDic(cdtMapper.resolve(dto.getCategoriaDic(), PubDACCategorie.class));
        pubDACMezzi.setCategoriaAcc(cdtMapper.resolve(dto.getCategoriaAcc(), PubDACCategorie.class));
        pubDACMezzi.setSupConsiderataDic(dto.getSupConsiderataDic());
        pubDACMezzi.setSupConsiderataAcc(dto.getSupConsiderataAcc());        

        // Group object and group id are set independently. Neither setter derives its value from
        // the other.
        pubDACMezzi.setGruppo(cdtMapper.resolve(dto.getGruppo(), PubDACGruppo.class));
        pubDACMezzi.setIdGruppo(dto.getIdGruppo());
        
        pubDACMezzi.setFlgAbusivo(dto.getFlgAbusivo());
        
		// The completion hook runs after all direct copies. resolveCountUpd follows it, so it acts
		// on the countUpd value already copied from the DTO and on whatever the hook changed.
		completeDACMapping(dto, pubDACMezzi);

        CdtMapper.resolveCountUpd(dto, pubDACMezzi);

        return pubDACMezzi;
    }

    /** @see PubMezziMapper#toDAC(PubDTOMezzi[]) **/
    @Override
    public  PubDACMezzi[] toDAC(final PubDTOMezzi[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        // Unlike the DTO direction, the DAC-direction collection methods do not call
        // loadUserLogCache. Each element resolves its user ids on its own inside toDAC.
        final PubDACMezzi[] pubDACMezziTmp = new PubDACMezzi[dtos.length];

        int i = 0;
        for (final PubDTOMezzi pubDTOMezzi : dtos) {
            // A null element becomes a null slot, because toDAC returns null for null input.
            pubDACMezziTmp[i] = toDAC(pubDTOMezzi);
            i++;
        }

        return pubDACMezziTmp;
    }

    /** @see PubMezziMapper#toDAC(List) **/
    @Override
    public List<PubDACMezzi> toDAC(final List<PubDTOMezzi> dtoList) throws WebException {
        if (dtoList == null) {
            return null;
        }

        // The list is pre-sized and filled in the source's iteration order. An empty input list
        // gives an empty output list.
        final List<PubDACMezzi> list = new ArrayList<>( dtoList.size() );
        for (final PubDTOMezzi pubDTOMezzi : dtoList) {
            list.add( toDAC(pubDTOMezzi) );
        }

        return list;
    }

    /** @see PubMezziMapper#toDACList(PubDTOMezzi[]) **/
    @Override
    public List<PubDACMezzi> toDACList(final PubDTOMezzi[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        
        // Array-to-list form of the same loop. Order and null elements are kept as they are.
        final List<PubDACMezzi> list = new ArrayList<>( dtos.length );
        for (final PubDTOMezzi pubDTOMezzi : dtos) {
            list.add(toDAC(pubDTOMezzi));
        }
        
        return list;
    }

    /** @see PubMezziMapper#toDACArray(List) **/
    @Override
    public PubDACMezzi[] toDACArray(final List<PubDTOMezzi> dtoList) throws WebException {
        if (dtoList == null) {
            return null;
        }
        
        // List-to-array form. The counter places each converted element at the position of its
        // source element.
        final PubDACMezzi[] pubDACMezziTmp = new PubDACMezzi[dtoList.size()];
        int i = 0;
        for (final PubDTOMezzi pubDTOMezzi : dtoList) {
            pubDACMezziTmp[i] = toDAC(pubDTOMezzi);
            i++;
        }
        
        return pubDACMezziTmp;
    }

    @Override
    public PubDACMezzi copyFieldsFromDtoToDac(final PubDTOMezzi dto, final PubDACMezzi dac) throws WebException {
        // A null dto returns null and leaves dac untouched. A non-null dto needs a non-null dac,
        // because the setter calls on dac below would throw NullPointerException.
        if (dto == null){
            return null;
        }

        // resolveFakeProxy runs on the caller's DAC before any field is overwritten, just as in
        // toDAC.
        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );

        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
        dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );

        dac.setCountUpd( dto.getCountUpd() );
        dac.setDataFin( dto.getDataFin() );

        dac.setHcod( dto.getHcod() );
        dac.setHCod( dto.getHCod() );

        dac.setDataIni( dto.getDataIni() );
        dac.setDataIniPrec( dto.getDataIniPrec() );
        dac.setMotivoVariazione( dto.getMotivoVariazione() );
        dac.setMotivoVariazionePrec( dto.getMotivoVariazionePrec() );

        dac.setCod( dto.getCod() );
        dac.setCodPrec( dto.getCodPrec() );

        dac.setIdPosizioneContabile(dto.getIdPosizioneContabile());
        dac.setDataInizioAcc(dto.getDataInizioAcc());
        dac.setDataFineAcc(dto.getDataFineAcc());
        dac.setDataFineAccProvv(dto.getDataFineAccProvv());
        dac.setIdContestoDic(dto.getIdContestoDic());
        dac.setIdContestoAcc(dto.getIdContestoAcc());
        dac.setStContestoUff(dto.getStContestoUff());
        dac.setStContestoAccProvv(dto.getStContestoAccProvv());
        dac.setPosizioneContabile(cdtMapper.resolve(dto.getPosizioneContabile(), PagDACPosizioniContabili.class));
        
        // Each nested contesto keeps its object identity when it can. If the DAC already holds
        // one, PubContestiMapper copies the DTO fields into it. If it holds none, cdtMapper.lookup
        // supplies one first. For example, a DAC with a contesto and a DTO with one gives the same
        // object, updated; a DAC without one gets a looked-up instance, then the copy.
        if (dto.getContestoDic() != null) {
          if (dac.getContestoDic() == null) {
            dac.setContestoDic((PubDACContesti)cdtMapper.lookup(dto.getContestoDic(), PubDACContesti.class));
          }
          pubContestiMapper.copyFieldsFromDtoToDac(dto.getContestoDic(), dac.getContestoDic());
        }
        else {
          dac.setContestoDic(null);
        }
        
        // Same reuse-or-lookup-then-copy rule as the contesto above, applied to the contestoAcc
        // property.
        if (dto.getContestoAcc() != null) {
          if (dac.getContestoAcc() == null) {
            dac.setContestoAcc((PubDACContesti)cdtMapper.lookup(dto.getContestoAcc(), PubDACContesti.class));
          }
          pubContestiMapper.copyFieldsFromDtoToDac(dto.getContestoAcc(), dac.getContestoAcc());
        }
        else {
          dac.setContestoAcc(null);
        }
        
        // Same rule again, for the contestoUff property. The id field stContestoUff was already
        // copied separately above.
        if (dto.getContestoUff() != null) {
          if (dac.getContestoUff() == null) {
            dac.setContestoUff((PubDACContesti)cdtMapper.lookup(dto.getContestoUff(), PubDACContesti.class));
          }
          pubContestiMapper.copyFieldsFromDtoToDac(dto.getContestoUff(), dac.getContestoUff());
        }
        else {
          dac.setContestoUff(null);
        }
        
        // Same rule for the contestoAccProvv property. A null in the DTO clears the DAC's
        // reference.
        if (dto.getContestoAccProvv() != null) {
          if (dac.getContestoAccProvv() == null) {
            dac.setContestoAccProvv((PubDACContesti)cdtMapper.lookup(dto.getContestoAccProvv(), PubDACContesti.class));
          }
          pubContestiMapper.copyFieldsFromDtoToDac(dto.getContestoAccProvv(), dac.getContestoAccProvv());
        }
        else {
          dac.setContestoAccProvv(null);
        }

        dac.setFlgAnnullato( dto.getFlgAnnullato() );

        dac.setDes( dto.getDes() );
        dac.setNote( dto.getNote() );

        dac.setMasterId( dto.getMasterId() );
        // Apart from the nested contesti, every linked entity is replaced by a fresh
        // cdtMapper.resolve result, exactly as in toDAC, rather than updated in place.
        dac.setDocCollegati( cdtMapper.resolve(dto.getDocCollegati(), DocDACCollegatiMaster.class) );

        dac.setStoricizza( dto.isStoricizza() );
        dac.setIntestatario( cdtMapper.resolve(dto.getIntestatario(), An1DACAnagrafeUnica.class) );
        dac.setDataAttivazione(dto.getDataAttivazione());
        dac.setCalcola(dto.isCalcola());
        dac.setCodiceTrasco( dto.getCodiceTrasco() );
        dac.setFlgTemporanea( dto.getFlgTemporanea() );
        dac.setPossiedePosizioneContabile( dto.isPossiedePosizioneContabile() );

        dac.setIdProvvTest(dto.getIdProvvTest());
        dac.setIdMezzoOri(dto.getIdMezzoOri());
        dac.setMezzoOri(cdtMapper.resolve(dto.getMezzoOri(), PubDACMezzi.class));
        dac.setProvvTest(cdtMapper.resolve(dto.getProvvTest(), TriDACProvvTest.class));
        dac.setFlgDatiProvv(dto.getFlgDatiProvv());

        dac.setImportoAttuale(dto.getImportoAttuale());

        dac.setIdPratica( dto.getIdPratica() );
        dac.setPratica(cdtMapper.resolve(dto.getPratica(), PraDACPratiche.class));
        dac.setIdContestoPra(dto.getIdContestoPra());
        
        // The practice contesto follows the same reuse-or-lookup-then-copy rule as the four
        // contesti above. A null in the DTO clears it.
        if (dto.getContestoPra() != null) {
          if (dac.getContestoPra() == null) {
            dac.setContestoPra((PubDACContesti)cdtMapper.lookup(dto.getContestoPra(), PubDACContesti.class));
          }
          pubContestiMapper.copyFieldsFromDtoToDac(dto.getContestoPra(), dac.getContestoPra());
        }
        else {
          dac.setContestoPra(null);
        }
        
        dac.setFlgStatoDaPratica( dto.getFlgStatoDaPratica() );

        dac.setIdMezzoPrec( dto.getIdMezzoPrec() );
        dac.setMezzoPrec( cdtMapper.resolve(dto.getMezzoPrec(), PubDACMezzi.class) );
        dac.setDataEffSubentro(dto.getDataEffSubentro());
        // As in toDAC, the flag is read through the boolean getter isFlgCessato4Subentro.
        dac.setFlgCessato4Subentro(dto.isFlgCessato4Subentro());

        dac.setIdMezzoCanoneInst(dto.getIdMezzoCanoneInst());
        dac.setMezzoCanoneInst(cdtMapper.resolve(dto.getMezzoCanoneInst(), PubDACMezzi.class));

        dac.setCategoriaDic(cdtMapper.resolve(dto.getCategoriaDic(), PubDACCategorie.class));
        dac.setCategoriaAcc(cdtMapper.resolve(dto.getCategoriaAcc(), PubDACCategorie.class));
        dac.setSupConsiderataDic(dto.getSupConsiderataDic());
        dac.setSupConsiderataAcc(dto.getSupConsiderataAcc());        
        
        dac.setGruppo(cdtMapper.resolve(dto.getGruppo(), PubDACGruppo.class));
        dac.setIdGruppo(dto.getIdGruppo());
        
        dac.setFlgAbusivo(dto.getFlgAbusivo());
        
		// As in toDAC, the hook runs after all direct copies, and resolveCountUpd runs last on the
		// caller's DAC, which is also the return value.
		completeDACMapping(dto, dac);

        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }
    
}
