/*
 * Converts daily timecard rows between the transport object KrnDTOWrapperTimbrature and the
 * data-access object KrnDACWrapperTimbrature, in both directions, for single objects, arrays and
 * lists. The single-object toDTO and toDAC do the field-by-field copy. Every array and list
 * overload allocates a container of the same size and calls the single-object version once per
 * element, keeping the order. Shared conversions go to three mapper instances held in final
 * fields: CdtMapper for proxy resolution, user references and key-only references,
 * MsgMessagesMapper for messages, and KrnTimbrlavMapper for the four nested punch records.
 * copyFieldsFromDtoToDac writes into a DAC the caller already holds instead of creating one.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTimbrlav;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperTimbrature;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperTimbrature;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Extends KrnCartellinoDatiGiornalieriMapper and overrides its conversion methods; it keeps no
 * per-call state, only the three mapper references below.
 */
public class KrnCartellinoDatiGiornalieriMapperImpl extends KrnCartellinoDatiGiornalieriMapper{

    /**
     * Obtained once through the MapStruct factory when this object is built; below it is used both
     * as an instance and through static CdtMapper methods.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Converts the four nested punch records (u1, u2, e1, e2); its results are cast to
     * KrnDTOTimbrlav or KrnDACTimbrlav, so a different returned type would fail with
     * ClassCastException.
     */
    private final KrnTimbrlavMapper krnTimbrlavMapper = Mappers.getMapper( KrnTimbrlavMapper.class );

    /**
     * Builds a new DTO from one DAC; a null DAC gives null.
     */
    @Override
    public  KrnDTOWrapperTimbrature toDTO(KrnDACWrapperTimbrature dac)  throws WebException{
        if(dac==null){return null;}
        KrnDTOWrapperTimbrature krnDTOWrapperTimbrature= new KrnDTOWrapperTimbrature();
        // resolveProxy receives both the fresh empty DTO and the source; when it returns a
        // non-null object, that object is returned at once and none of the copies below run, so a
        // field added to this list is not applied on that path.
        KrnDTOWrapperTimbrature target = (KrnDTOWrapperTimbrature) cdtMapper.resolveProxy(krnDTOWrapperTimbrature,dac);
        if (target!=null){return target;}
        krnDTOWrapperTimbrature.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        krnDTOWrapperTimbrature.setCRUD(dac.getCRUD());
        krnDTOWrapperTimbrature.setPkid(dac.getPkid());
        krnDTOWrapperTimbrature.setDataIns(dac.getDataIns());
        // The insert and update user ids become user log DTOs through toCdtDTOUserLog; toDAC turns
        // them back into Long values through cdtMapper.resolve.
        krnDTOWrapperTimbrature.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        krnDTOWrapperTimbrature.setDataUpd(dac.getDataUpd());
        krnDTOWrapperTimbrature.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        krnDTOWrapperTimbrature.setCountUpd(dac.getCountUpd());
        krnDTOWrapperTimbrature.setGiorno(dac.getGiorno());
        krnDTOWrapperTimbrature.setModOrario(dac.getModOrario());
        krnDTOWrapperTimbrature.setDateValid(dac.getDateValid());
        krnDTOWrapperTimbrature.setNumRiga(dac.getNumRiga());
        // The main timbrLav reference is reduced to a key-only object by the static
        // toCdtDTOPkLite, while the four punch records at u1 to e2 are fully converted by
        // krnTimbrlavMapper.
        krnDTOWrapperTimbrature.setTimbrLav(CdtMapper.toCdtDTOPkLite(dac.getTimbrLav()));
        krnDTOWrapperTimbrature.setCodSeverita(dac.getCodSeverita());
        krnDTOWrapperTimbrature.setUscita1(dac.getUscita1());
        krnDTOWrapperTimbrature.setUscita2(dac.getUscita2());
        krnDTOWrapperTimbrature.setEntrata1(dac.getEntrata1());
        krnDTOWrapperTimbrature.setEntrata2(dac.getEntrata2());
        // Each of the four conversions is cast to KrnDTOTimbrlav; a null source punch is handed to
        // krnTimbrlavMapper as it is, with no check here.
        krnDTOWrapperTimbrature.setTimbrLav_u1((KrnDTOTimbrlav)krnTimbrlavMapper.toDTO(dac.getTimbrLav_u1()));
        krnDTOWrapperTimbrature.setTimbrLav_u2((KrnDTOTimbrlav)krnTimbrlavMapper.toDTO(dac.getTimbrLav_u2()));
        krnDTOWrapperTimbrature.setTimbrLav_e1((KrnDTOTimbrlav)krnTimbrlavMapper.toDTO(dac.getTimbrLav_e1()));
        krnDTOWrapperTimbrature.setTimbrLav_e2((KrnDTOTimbrlav)krnTimbrlavMapper.toDTO(dac.getTimbrLav_e2()));
        // The DAC exposes this flag and FlgForzaTipoGiust through is-getters, while toDAC reads
        // both from the DTO with get-getters.
        krnDTOWrapperTimbrature.setFlgForzModOrario(dac.isFlgForzModOrario());
        krnDTOWrapperTimbrature.setCol8(dac.getCol8());
        krnDTOWrapperTimbrature.setCol9(dac.getCol9());
        krnDTOWrapperTimbrature.setCol10(dac.getCol10());
        krnDTOWrapperTimbrature.setCol11(dac.getCol11());
        krnDTOWrapperTimbrature.setCol12(dac.getCol12());
        krnDTOWrapperTimbrature.setCol13(dac.getCol13());
        krnDTOWrapperTimbrature.setCol7(dac.getCol7());
        krnDTOWrapperTimbrature.setFlgForzaTipoGiust(dac.isFlgForzaTipoGiust());
        krnDTOWrapperTimbrature.setFlgFestivo(dac.getFlgFestivo());
        krnDTOWrapperTimbrature.setFlgGiuMisti(dac.getFlgGiuMisti());
        krnDTOWrapperTimbrature.setColWarning(dac.getColWarning());
        krnDTOWrapperTimbrature.setNumAutor(dac.getNumAutor());
        krnDTOWrapperTimbrature.setAutorHint(dac.getAutorHint());
        krnDTOWrapperTimbrature.setCodAllegaDoccons(dac.getCodAllegaDoccons());
        krnDTOWrapperTimbrature.setFlgConvertInHour1(dac.getFlgConvertInHour1());
        krnDTOWrapperTimbrature.setFlgConvertInHour2(dac.getFlgConvertInHour2());
        krnDTOWrapperTimbrature.setFlgConvertInHour3(dac.getFlgConvertInHour3());
        krnDTOWrapperTimbrature.setFlgConvertInHour4(dac.getFlgConvertInHour4());
        krnDTOWrapperTimbrature.setFlgConvertInHour5(dac.getFlgConvertInHour5());
        krnDTOWrapperTimbrature.setFlgConvertInHour6(dac.getFlgConvertInHour6());
        krnDTOWrapperTimbrature.setInfoModello(dac.getInfoModello());
        krnDTOWrapperTimbrature.setConsGg(dac.getConsGg());
        // resolveToString is called last, after every DTO field is set, so it sees the fully
        // populated DTO together with its source.
        CdtMapper.resolveToString(krnDTOWrapperTimbrature,dac);
        return krnDTOWrapperTimbrature;
    }

    /**
     * Array form; the result has the same length and order as the input, a null element becomes a
     * null slot because the single toDTO returns null for it, and an empty array gives an empty
     * array.
     */
    @Override
    public KrnDTOWrapperTimbrature[] toDTO(KrnDACWrapperTimbrature[] dacs)  throws WebException{
        if(dacs==null){return null;}
        KrnDTOWrapperTimbrature[] krnDTOWrapperTimbratureTmp = new KrnDTOWrapperTimbrature[dacs.length];
        // loadUserLogCache receives the still-empty result array and the whole source before any
        // element is converted, so it runs once per call, ahead of every per-element
        // toCdtDTOUserLog call.
        cdtMapper.loadUserLogCache(krnDTOWrapperTimbratureTmp,dacs);
        int i=0;
        for(KrnDACWrapperTimbrature krnDACWrapperTimbrature:dacs){
            krnDTOWrapperTimbratureTmp[i] = toDTO(krnDACWrapperTimbrature);
            i++;
        }
        return krnDTOWrapperTimbratureTmp;
        }

    /**
     * List form; the ArrayList is presized to the source size and filled by add in iteration
     * order, with the same loadUserLogCache call placed before the loop.
     */
    @Override
    public List<KrnDTOWrapperTimbrature> toDTO(List<KrnDACWrapperTimbrature> dacs)  throws WebException{
        if(dacs==null){return null;}
        List<KrnDTOWrapperTimbrature>  list = new ArrayList<KrnDTOWrapperTimbrature>(dacs.size());
        cdtMapper.loadUserLogCache(list,dacs);
        for(KrnDACWrapperTimbrature krnDACWrapperTimbrature:dacs){
            list.add(toDTO(krnDACWrapperTimbrature));
                                }
        return list;
        }

    /**
     * Array-to-list variant of the same loop; a null array gives null, not an empty list.
     */
    @Override
    public List<KrnDTOWrapperTimbrature> toDTOList(KrnDACWrapperTimbrature[] dacs)  throws WebException{
        if(dacs==null){return null;}
                List<KrnDTOWrapperTimbrature>  list = new ArrayList<KrnDTOWrapperTimbrature>(dacs.length);
        cdtMapper.loadUserLogCache(list,dacs);
        for(KrnDACWrapperTimbrature krnDACWrapperTimbrature:dacs){
            list.add(toDTO(krnDACWrapperTimbrature));
        }
        return list;
                		}

    /**
     * List-to-array variant; the counter i supplies the index that a for-each over a List lacks,
     * so list element k lands in slot k.
     */
    @Override
    public KrnDTOWrapperTimbrature[] toDTOArray(List<KrnDACWrapperTimbrature> dacs)  throws WebException{
        if(dacs==null){return null;}
        KrnDTOWrapperTimbrature[] krnDTOWrapperTimbratureTmp = new KrnDTOWrapperTimbrature[dacs.size()];
        cdtMapper.loadUserLogCache(krnDTOWrapperTimbratureTmp,dacs);
        int i=0;
        for(KrnDACWrapperTimbrature krnDACWrapperTimbrature:dacs){
            krnDTOWrapperTimbratureTmp[i] = toDTO(krnDACWrapperTimbrature);
            i++;
        }
        return krnDTOWrapperTimbratureTmp;
        }

    /**
     * Builds a DAC from one DTO; a null DTO gives null.
     */
    @Override
    public KrnDACWrapperTimbrature toDAC(KrnDTOWrapperTimbrature dto)  throws WebException{
        if(dto==null){return null;}
        // The target comes from cdtMapper.lookup with the DAC class rather than from a constructor
        // and is cast to KrnDACWrapperTimbrature; resolveFakeProxy then runs before any field is
        // written.
        KrnDACWrapperTimbrature krnDACWrapperTimbrature=(KrnDACWrapperTimbrature) cdtMapper.lookup(dto,KrnDACWrapperTimbrature.class);
        cdtMapper.resolveFakeProxy(dto,krnDACWrapperTimbrature);
        krnDACWrapperTimbrature.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        krnDACWrapperTimbrature.setPkid(dto.getPkid());
        krnDACWrapperTimbrature.setCRUD(dto.getCRUD());
        krnDACWrapperTimbrature.setDataIns(dto.getDataIns());
        krnDACWrapperTimbrature.setDataUpd(dto.getDataUpd());
        // The user references go back to Long ids through cdtMapper.resolve, and the main timbrLav
        // reference goes through the same method with KrnDACTimbrlav as the target class.
        krnDACWrapperTimbrature.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(),Long.class));
        krnDACWrapperTimbrature.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(),Long.class));
        krnDACWrapperTimbrature.setCountUpd(dto.getCountUpd());
        krnDACWrapperTimbrature.setGiorno(dto.getGiorno());
        krnDACWrapperTimbrature.setModOrario(dto.getModOrario());
        krnDACWrapperTimbrature.setTimbrLav((KrnDACTimbrlav)cdtMapper.resolve(dto.getTimbrLav(),KrnDACTimbrlav.class));
        krnDACWrapperTimbrature.setCodSeverita(dto.getCodSeverita());
        krnDACWrapperTimbrature.setUscita1(dto.getUscita1());
        krnDACWrapperTimbrature.setUscita2(dto.getUscita2());
        krnDACWrapperTimbrature.setEntrata1(dto.getEntrata1());
        krnDACWrapperTimbrature.setEntrata2(dto.getEntrata2());
        krnDACWrapperTimbrature.setDateValid(dto.getDateValid());
        krnDACWrapperTimbrature.setNumRiga(dto.getNumRiga());
        krnDACWrapperTimbrature.setFlgForzModOrario(dto.getFlgForzModOrario());
        krnDACWrapperTimbrature.setCol8(dto.getCol8());
        krnDACWrapperTimbrature.setCol9(dto.getCol9());
        krnDACWrapperTimbrature.setCol10(dto.getCol10());
        krnDACWrapperTimbrature.setCol11(dto.getCol11());
        krnDACWrapperTimbrature.setCol12(dto.getCol12());
        krnDACWrapperTimbrature.setCol13(dto.getCol13());
        krnDACWrapperTimbrature.setFlgForzaTipoGiust(dto.getFlgForzaTipoGiust());
        krnDACWrapperTimbrature.setFlgFestivo(dto.getFlgFestivo());
        krnDACWrapperTimbrature.setCol7(dto.getCol7());
        krnDACWrapperTimbrature.setFlgGiuMisti(dto.getFlgGiuMisti());
        krnDACWrapperTimbrature.setColWarning(dto.getColWarning());
        krnDACWrapperTimbrature.setNumAutor(dto.getNumAutor());
        krnDACWrapperTimbrature.setCodAllegaDoccons(dto.getCodAllegaDoccons());
        krnDACWrapperTimbrature.setFlgConvertInHour1(dto.getFlgConvertInHour1());
        krnDACWrapperTimbrature.setFlgConvertInHour2(dto.getFlgConvertInHour2());
        krnDACWrapperTimbrature.setFlgConvertInHour3(dto.getFlgConvertInHour3());
        krnDACWrapperTimbrature.setFlgConvertInHour4(dto.getFlgConvertInHour4());
        krnDACWrapperTimbrature.setFlgConvertInHour5(dto.getFlgConvertInHour5());
        krnDACWrapperTimbrature.setFlgConvertInHour6(dto.getFlgConvertInHour6());
        // Here the four punch records are rebuilt by krnTimbrlavMapper.toDAC, unlike
        // copyFieldsFromDtoToDac, which reuses punch objects already attached to its target.
        krnDACWrapperTimbrature.setTimbrLav_u1((KrnDACTimbrlav)krnTimbrlavMapper.toDAC(dto.getTimbrLav_u1()));
        krnDACWrapperTimbrature.setTimbrLav_u2((KrnDACTimbrlav)krnTimbrlavMapper.toDAC(dto.getTimbrLav_u2()));
        krnDACWrapperTimbrature.setTimbrLav_e1((KrnDACTimbrlav)krnTimbrlavMapper.toDAC(dto.getTimbrLav_e1()));
        krnDACWrapperTimbrature.setTimbrLav_e2((KrnDACTimbrlav)krnTimbrlavMapper.toDAC(dto.getTimbrLav_e2()));
        krnDACWrapperTimbrature.setAutorHint(dto.getAutorHint());
        krnDACWrapperTimbrature.setInfoModello(dto.getInfoModello());
        krnDACWrapperTimbrature.setConsGg(dto.getConsGg());
        // resolveCountUpd runs after countUpd was copied above, so it receives both the DTO and
        // the completed DAC.
        CdtMapper.resolveCountUpd(dto,krnDACWrapperTimbrature);
        return krnDACWrapperTimbrature;
    }

    /**
     * Array form of toDAC, with the same length and order as the input and null elements mapped to
     * null slots; unlike the toDTO batch methods, no loadUserLogCache call comes before the loop.
     */
    @Override
    public KrnDACWrapperTimbrature[] toDAC(KrnDTOWrapperTimbrature[] dtos)  throws WebException{
        if(dtos==null){return null;}
        KrnDACWrapperTimbrature[] krnDACWrapperTimbratureTmp = new KrnDACWrapperTimbrature[dtos.length];
        int i=0;
        for(KrnDTOWrapperTimbrature krnDTOWrapperTimbrature:dtos){
            krnDACWrapperTimbratureTmp[i] = toDAC(krnDTOWrapperTimbrature);
            i++;
        }
        return krnDACWrapperTimbratureTmp;
        }

    /**
     * List form, presized to the source size; the order is kept.
     */
    @Override
    public List<KrnDACWrapperTimbrature> toDAC(List<KrnDTOWrapperTimbrature> dtos)  throws WebException{
        if(dtos==null){return null;}
        List<KrnDACWrapperTimbrature>  list = new ArrayList<KrnDACWrapperTimbrature>(dtos.size());
        for(KrnDTOWrapperTimbrature krnDTOWrapperTimbrature:dtos){
            list.add(toDAC(krnDTOWrapperTimbrature));
                                }
        return list;
        }

    /**
     * Array to list; null input gives null.
     */
    @Override
    public List<KrnDACWrapperTimbrature> toDACList(KrnDTOWrapperTimbrature[] dtos)  throws WebException{
        if(dtos==null){return null;}
                List<KrnDACWrapperTimbrature>  list = new ArrayList<KrnDACWrapperTimbrature>(dtos.length);
        for(KrnDTOWrapperTimbrature krnDTOWrapperTimbrature:dtos){
            list.add(toDAC(krnDTOWrapperTimbrature));
        }
        return list;
                		}

    /**
     * List to array; slot k holds the conversion of list element k.
     */
    @Override
    public KrnDACWrapperTimbrature[] toDACArray(List<KrnDTOWrapperTimbrature> dtos)  throws WebException{
        if(dtos==null){return null;}
        KrnDACWrapperTimbrature[] krnDACWrapperTimbratureTmp = new KrnDACWrapperTimbrature[dtos.size()];
        int i=0;
        for(KrnDTOWrapperTimbrature krnDTOWrapperTimbrature:dtos){
            krnDACWrapperTimbratureTmp[i] = toDAC(krnDTOWrapperTimbrature);
            i++;
        }
        return krnDACWrapperTimbratureTmp;
        }


    /**
     * Copies a DTO into a DAC supplied by the caller and returns that same DAC. A null DTO returns
     * null and leaves dac untouched; with a non-null DTO, dac must be non-null, because its
     * setters are called on it directly.
     */
    @Override
    public KrnDACWrapperTimbrature copyFieldsFromDtoToDac( KrnDTOWrapperTimbrature dto, KrnDACWrapperTimbrature dac )  throws WebException{
        if(dto==null){return null;}
        // The same opening step as in toDAC, applied here to the caller's dac instead of a
        // looked-up one.
        cdtMapper.resolveFakeProxy(dto,dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setDataIns(dto.getDataIns());
        dac.setDataUpd(dto.getDataUpd());
        dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(),Long.class));
        dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(),Long.class));
        dac.setCountUpd(dto.getCountUpd());
        dac.setGiorno(dto.getGiorno());
        dac.setModOrario(dto.getModOrario());
        dac.setTimbrLav((KrnDACTimbrlav)cdtMapper.resolve(dto.getTimbrLav(),KrnDACTimbrlav.class));
        dac.setCodSeverita(dto.getCodSeverita());
        dac.setUscita1(dto.getUscita1());
        dac.setUscita2(dto.getUscita2());
        dac.setEntrata1(dto.getEntrata1());
        dac.setEntrata2(dto.getEntrata2());
        dac.setDateValid(dto.getDateValid());
        dac.setNumRiga(dto.getNumRiga());
        dac.setFlgForzModOrario(dto.getFlgForzModOrario());
        dac.setCol8(dto.getCol8());
        dac.setCol9(dto.getCol9());
        dac.setCol10(dto.getCol10());
        dac.setCol11(dto.getCol11());
        dac.setCol12(dto.getCol12());
        dac.setCol13(dto.getCol13());
        dac.setFlgForzaTipoGiust(dto.getFlgForzaTipoGiust());
        dac.setFlgFestivo(dto.getFlgFestivo());
        dac.setCol7(dto.getCol7());
        dac.setFlgGiuMisti(dto.getFlgGiuMisti());
        dac.setColWarning(dto.getColWarning());
        dac.setNumAutor(dto.getNumAutor());
        dac.setCodAllegaDoccons(dto.getCodAllegaDoccons());
        dac.setFlgConvertInHour1(dto.getFlgConvertInHour1());
        dac.setFlgConvertInHour2(dto.getFlgConvertInHour2());
        dac.setFlgConvertInHour3(dto.getFlgConvertInHour3());
        dac.setFlgConvertInHour4(dto.getFlgConvertInHour4());
        dac.setFlgConvertInHour5(dto.getFlgConvertInHour5());
        dac.setFlgConvertInHour6(dto.getFlgConvertInHour6());
        // Each of the four punch records follows one rule: when the DTO has one, the DAC's
        // existing punch object is reused, or a new one is taken from cdtMapper.lookup if the DAC
        // has none, and the fields are copied into it; when the DTO has none, the DAC's punch is
        // set to null.
        if(dto.getTimbrLav_u1()!=null) {
        			if(dac.getTimbrLav_u1()==null) {
				dac.setTimbrLav_u1((KrnDACTimbrlav)cdtMapper.lookup(dto.getTimbrLav_u1(),KrnDACTimbrlav.class));
		}
                        // The return value of the nested copy is discarded, so the DAC keeps the
                        // punch object found or set just above.
                        krnTimbrlavMapper.copyFieldsFromDtoToDac(dto.getTimbrLav_u1(),dac.getTimbrLav_u1());
        }
        else {
                        // A punch absent on the DTO side is cleared on the DAC, so an older punch
                        // left on the DAC does not survive the copy.
                        dac.setTimbrLav_u1(null);
        }
        if(dto.getTimbrLav_u2()!=null) {
        			if(dac.getTimbrLav_u2()==null) {
				dac.setTimbrLav_u2((KrnDACTimbrlav)cdtMapper.lookup(dto.getTimbrLav_u2(),KrnDACTimbrlav.class));
		}
                        krnTimbrlavMapper.copyFieldsFromDtoToDac(dto.getTimbrLav_u2(),dac.getTimbrLav_u2());
        }
        else {
                        dac.setTimbrLav_u2(null);
        }
        if(dto.getTimbrLav_e1()!=null) {
        			if(dac.getTimbrLav_e1()==null) {
				dac.setTimbrLav_e1((KrnDACTimbrlav)cdtMapper.lookup(dto.getTimbrLav_e1(),KrnDACTimbrlav.class));
		}
                        krnTimbrlavMapper.copyFieldsFromDtoToDac(dto.getTimbrLav_e1(),dac.getTimbrLav_e1());
        }
        else {
                        dac.setTimbrLav_e1(null);
        }
        // Same rule for e2, the last of the four punch records.
        if(dto.getTimbrLav_e2()!=null) {
        			if(dac.getTimbrLav_e2()==null) {
				dac.setTimbrLav_e2((KrnDACTimbrlav)cdtMapper.lookup(dto.getTimbrLav_e2(),KrnDACTimbrlav.class));
		}
                        krnTimbrlavMapper.copyFieldsFromDtoToDac(dto.getTimbrLav_e2(),dac.getTimbrLav_e2());
        }
        else {
                        dac.setTimbrLav_e2(null);
        }
        dac.setAutorHint(dto.getAutorHint());
        dac.setInfoModello(dto.getInfoModello());
        dac.setConsGg(dto.getConsGg());
        // As in toDAC, resolveCountUpd comes last, after countUpd and every other field have been
        // copied into dac.
        CdtMapper.resolveCountUpd(dto,dac);
        return dac;
    }
}
