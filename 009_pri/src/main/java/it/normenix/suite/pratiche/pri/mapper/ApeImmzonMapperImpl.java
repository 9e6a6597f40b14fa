/*
 * Converts between ApeDACImmzon entities and ApeDTOImmzon transfer objects, singly or as arrays
 * and lists. Plain fields are copied directly, while audit users, proxies, messages and the
 * immobile, azone and avincoli references go through CdtMapper and MsgMessagesMapper. The array
 * and list variants hand each element to the single-record toDTO or toDAC, so per-record behaviour
 * lives in those two methods alone. Only the entity-to-DTO batches call loadUserLogCache before
 * their loop. copyFieldsFromDtoToDac performs the toDAC copy on a DAC the caller already holds.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOImmzon;
import it.saga.library.territorio.TerDACImmobili;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAvincoli;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAzone;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACImmzon;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ApeImmzonMapperImpl extends ApeImmzonMapper {

    /**
     * Helper mappers come from MapStruct's Mappers factory at construction, and every method in
     * this class uses these same two instances.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    /**
     * A null DAC maps to null. resolveProxy receives the new, empty DTO and the DAC first. A
     * non-null answer is returned directly, bypassing every copy and the closing resolveToString
     * call, so fields added below are not applied on that path.
     */
    @Override
    public ApeDTOImmzon toDTO(ApeDACImmzon dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        ApeDTOImmzon apeDTOImmzon = new ApeDTOImmzon();

        final ApeDTOImmzon target = cdtMapper.resolveProxy(apeDTOImmzon, dac);
        if (target != null) {
            return target;
        }

        apeDTOImmzon.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        apeDTOImmzon.setCRUD( dac.getCRUD() );
        apeDTOImmzon.setPkid( dac.getPkid() );
        apeDTOImmzon.setDataIns( dac.getDataIns() );
        // Insert and update users become DTO user-log values through the instance method
        // toCdtDTOUserLog.
        apeDTOImmzon.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        apeDTOImmzon.setDataUpd( dac.getDataUpd() );
        apeDTOImmzon.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        apeDTOImmzon.setCountUpd( dac.getCountUpd() );
        // The three references are converted with the static toCdtDTOPkLite. toDAC resolves them
        // back with resolve and the matching entity class.
        apeDTOImmzon.setImmobile( CdtMapper.toCdtDTOPkLite( dac.getImmobile() ) );
        apeDTOImmzon.setAzone( CdtMapper.toCdtDTOPkLite( dac.getAzone() ) );
        apeDTOImmzon.setAvincoli( CdtMapper.toCdtDTOPkLite( dac.getAvincoli() ) );
        apeDTOImmzon.setTipo( dac.getTipo() );
        apeDTOImmzon.setDataIni( dac.getDataIni() );
        apeDTOImmzon.setDataFin( dac.getDataFin() );
        apeDTOImmzon.setDescZonaVincolo( dac.getDescZonaVincolo() );
        apeDTOImmzon.setDescImm( dac.getDescImm() );

        // Called last, so it sees the DTO with every field already copied.
        CdtMapper.resolveToString(apeDTOImmzon, dac);

        return apeDTOImmzon;
    }

    /**
     * A null array yields null. Otherwise the result has exactly dacs.length slots filled in
     * order, so two DACs give a two-element array, and a null entry stays null at its own index.
     */
    @Override
    public ApeDTOImmzon[] toDTO(ApeDACImmzon[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        ApeDTOImmzon[] apeDTOImmzonTmp = new ApeDTOImmzon[ dacs.length ];
        // The whole source batch and the still-empty target go to loadUserLogCache once, before
        // the first toDTO call in the loop.
        cdtMapper.loadUserLogCache(apeDTOImmzonTmp, dacs);

        int i = 0;
        for ( ApeDACImmzon apeDACImmzon : dacs ) {
            apeDTOImmzonTmp[i] = toDTO( apeDACImmzon );
            i++;
        }

        return apeDTOImmzonTmp;
    }

    /**
     * List form of the batch conversion: a presized ArrayList, the same single preparation call,
     * then one toDTO per element appended in source order. An empty list gives an empty list.
     */
    @Override
    public List<ApeDTOImmzon> toDTO(List<ApeDACImmzon> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOImmzon> list = new ArrayList<ApeDTOImmzon>( dacs.size() );
        cdtMapper.loadUserLogCache(list, dacs);

        for ( ApeDACImmzon apeDACImmzon : dacs ) {
            list.add( toDTO( apeDACImmzon ) );
        }

        return list;
    }

    /**
     * Array-to-list variant with the same steps; only the container changes.
     */
    @Override
    public List<ApeDTOImmzon> toDTOList(ApeDACImmzon[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOImmzon> list = new ArrayList<ApeDTOImmzon>( dacs.length );
        cdtMapper.loadUserLogCache(list, dacs);

        for ( ApeDACImmzon apeDACImmzon : dacs ) {
            list.add( toDTO( apeDACImmzon ) );
        }

        return list;
    }

    /**
     * List-to-array variant; i tracks the slot, so results keep the list's iteration order.
     */
    @Override
    public ApeDTOImmzon[] toDTOArray(List<ApeDACImmzon> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        ApeDTOImmzon[] apeDTOImmzonTmp = new ApeDTOImmzon[ dacs.size() ];
        cdtMapper.loadUserLogCache(apeDTOImmzonTmp, dacs);

        int i = 0;
        for ( ApeDACImmzon apeDACImmzon : dacs ) {
            apeDTOImmzonTmp[i] = toDTO( apeDACImmzon );
            i++;
        }

        return apeDTOImmzonTmp;
    }

    /**
     * A null DTO maps to null. The DAC instance comes from lookup with the DTO and the class, not
     * from a constructor, and is used without a null check, so lookup must yield an object for
     * every non-null DTO.
     */
    @Override
    public ApeDACImmzon toDAC(ApeDTOImmzon dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ApeDACImmzon apeDACImmzon = cdtMapper.lookup(dto, ApeDACImmzon.class);
        // Applied before the field copies, so it acts on the looked-up DAC exactly as it was
        // returned.
        cdtMapper.resolveFakeProxy(dto, apeDACImmzon);

        apeDACImmzon.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACImmzon.setPkid( dto.getPkid() );
        apeDACImmzon.setCRUD( dto.getCRUD() );
        apeDACImmzon.setDataIns( dto.getDataIns() );
        apeDACImmzon.setDataUpd( dto.getDataUpd() );
        apeDACImmzon.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACImmzon.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACImmzon.setCountUpd( dto.getCountUpd() );
        // Each reference is resolved to its entity class and then cast; the cast holds only if
        // resolve returns that class or null.
        apeDACImmzon.setImmobile( (TerDACImmobili) cdtMapper.resolve( dto.getImmobile(), TerDACImmobili.class ) );
        apeDACImmzon.setAzone( (ApeDACAzone) cdtMapper.resolve( dto.getAzone(), ApeDACAzone.class ) );
        apeDACImmzon.setAvincoli( (ApeDACAvincoli) cdtMapper.resolve( dto.getAvincoli(), ApeDACAvincoli.class ) );
        apeDACImmzon.setTipo( dto.getTipo() );
        apeDACImmzon.setDataIni( dto.getDataIni() );
        apeDACImmzon.setDataFin( dto.getDataFin() );
        apeDACImmzon.setDescZonaVincolo( dto.getDescZonaVincolo() );
        apeDACImmzon.setDescImm( dto.getDescImm() );

        // Follows the straight countUpd copy, so any countUpd it writes replaces the copied value.
        CdtMapper.resolveCountUpd(dto, apeDACImmzon);

        return apeDACImmzon;
    }

    /**
     * DTO-to-DAC batches keep the same null and ordering rules as the DTO-bound ones but skip
     * loadUserLogCache, and each element gets its own lookup inside toDAC.
     */
    @Override
    public ApeDACImmzon[] toDAC(ApeDTOImmzon[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        ApeDACImmzon[] apeDACImmzonTmp = new ApeDACImmzon[ dtos.length ];
        int i = 0;
        for ( ApeDTOImmzon apeDTOImmzon : dtos ) {
            apeDACImmzonTmp[i] = toDAC( apeDTOImmzon );
            i++;
        }

        return apeDACImmzonTmp;
    }

    @Override
    public List<ApeDACImmzon> toDAC(List<ApeDTOImmzon> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACImmzon> list = new ArrayList<ApeDACImmzon>( dtos.size() );
        for ( ApeDTOImmzon apeDTOImmzon : dtos ) {
            list.add( toDAC( apeDTOImmzon ) );
        }

        return list;
    }

    @Override
    public List<ApeDACImmzon> toDACList(ApeDTOImmzon[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACImmzon> list = new ArrayList<ApeDACImmzon>( dtos.length );
        for ( ApeDTOImmzon apeDTOImmzon : dtos ) {
            list.add( toDAC( apeDTOImmzon ) );
        }

        return list;
    }

    @Override
    public ApeDACImmzon[] toDACArray(List<ApeDTOImmzon> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        ApeDACImmzon[] apeDACImmzonTmp = new ApeDACImmzon[ dtos.size() ];
        int i = 0;
        for ( ApeDTOImmzon apeDTOImmzon : dtos ) {
            apeDACImmzonTmp[i] = toDAC( apeDTOImmzon );
            i++;
        }

        return apeDACImmzonTmp;
    }

    /**
     * Overwrites the given dac with the DTO's fields, as toDAC does, and returns that same object.
     * With a null dto it returns null and changes nothing. With a non-null dto, dac must not be
     * null, since the setters dereference it directly.
     */
    @Override
    public ApeDACImmzon copyFieldsFromDtoToDac(ApeDTOImmzon dto, ApeDACImmzon dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setImmobile( (TerDACImmobili) cdtMapper.resolve( dto.getImmobile(), TerDACImmobili.class ) );
        dac.setAzone( (ApeDACAzone) cdtMapper.resolve( dto.getAzone(), ApeDACAzone.class ) );
        dac.setAvincoli( (ApeDACAvincoli) cdtMapper.resolve( dto.getAvincoli(), ApeDACAvincoli.class ) );
        dac.setTipo( dto.getTipo() );
        dac.setDataIni( dto.getDataIni() );
        dac.setDataFin( dto.getDataFin() );
        dac.setDescZonaVincolo( dto.getDescZonaVincolo() );
        dac.setDescImm( dto.getDescImm() );

        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }

}
