/*
 * Converts PraDACSospensioni objects to PraDTOSospensioni and back, one field at a time, using the
 * CdtMapper and MsgMessagesMapper helpers held in two fields. The single-object toDTO and toDAC do
 * all the field work. Every array and list overload allocates a result of the same size and fills
 * it in source order by calling them. In the DTO direction each collection overload first hands
 * the empty result and the sources to loadUserLogCache. copyFieldsFromDtoToDac repeats the toDAC
 * copy into an instance supplied by the caller instead of one found by lookup.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOSospensioni;
import it.saga.pubblici.pratiche.PraDACEsiti;
import it.saga.pubblici.pratiche.PraDACIntegrazioni;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheCds;
import it.saga.pubblici.pratiche.PraDACPratichePareri;
import it.saga.pubblici.pratiche.PraDACSospensioni;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraSospensioniMapperImpl extends PraSospensioniMapper {

    /**
     * Both helpers are fetched once per instance through the MapStruct factory and reused by every
     * conversion in this class, including the ones reached through the collection overloads.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public PraDTOSospensioni toDTO(PraDACSospensioni dac) throws WebException {
        // A null source maps to null without calling either helper.
        if ( dac == null ) {
            return null;
        }

        PraDTOSospensioni praDTOSospensioni = new PraDTOSospensioni();

        // The empty DTO goes to resolveProxy first. When that call returns a non-null object, the
        // object is returned as is: none of the copies below run, and resolveToString is skipped
        // as well.
        PraDTOSospensioni target = (PraDTOSospensioni)cdtMapper.resolveProxy( praDTOSospensioni, dac);
        if (target != null){
            return target;
        }

        praDTOSospensioni.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        praDTOSospensioni.setCRUD( dac.getCRUD() );
        praDTOSospensioni.setPkid( dac.getPkid() );
        praDTOSospensioni.setDataIns( dac.getDataIns() );
        // idUtenteIns and idUtenteUpd become user-log DTOs through the instance mapper, while the
        // linked records below shrink to lite key DTOs through the static toCdtDTOPkLite. toDAC
        // turns both back with cdtMapper.resolve.
        praDTOSospensioni.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOSospensioni.setDataUpd( dac.getDataUpd() );
        praDTOSospensioni.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOSospensioni.setCountUpd( dac.getCountUpd() );
        praDTOSospensioni.setPratica( CdtMapper.toCdtDTOPkLite( dac.getPratica() ) );
        praDTOSospensioni.setEsito( CdtMapper.toCdtDTOPkLite( dac.getEsito() ) );
        praDTOSospensioni.setIntegrazione( CdtMapper.toCdtDTOPkLite( dac.getIntegrazione() ) );
        praDTOSospensioni.setParere( CdtMapper.toCdtDTOPkLite( dac.getParere() ) );
        praDTOSospensioni.setCds( CdtMapper.toCdtDTOPkLite( dac.getCds() ) );
        praDTOSospensioni.setMotsos( dac.getMotsos() );
        praDTOSospensioni.setInisos( dac.getInisos() );
        praDTOSospensioni.setGgscad( dac.getGgscad() );
        praDTOSospensioni.setDatsca( dac.getDatsca() );
        praDTOSospensioni.setFinsos( dac.getFinsos() );
        praDTOSospensioni.setGgsosp( dac.getGgsosp() );
        praDTOSospensioni.setNote( dac.getNote() );
        praDTOSospensioni.setOrigine( dac.getOrigine() );
        praDTOSospensioni.setTipsos( dac.getTipsos() );
        praDTOSospensioni.setCodiceTrasco( dac.getCodiceTrasco() );
        praDTOSospensioni.setApplicazione( dac.getApplicazione() );
        praDTOSospensioni.setConces( CdtMapper.toCdtDTOPkLite( dac.getConces() ) );
        praDTOSospensioni.setNprat( dac.getNprat() );
        praDTOSospensioni.setEparec( dac.getEparec() );

        // This runs after every field has been set, so it receives the fully populated DTO
        // together with its source.
        CdtMapper.resolveToString( praDTOSospensioni, dac);

        return praDTOSospensioni;
    }

    @Override
    public PraDTOSospensioni[] toDTO(PraDACSospensioni[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Each result slot matches its source position. A null element in the source gives a null
        // slot, because the single-object toDTO returns null for it.
        PraDTOSospensioni[] praDTOSospensioniTmp = new PraDTOSospensioni[dacs.length];
        // This is called once, with the still-empty result and all the sources, before any element
        // is converted by the loop below.
        cdtMapper.loadUserLogCache(praDTOSospensioniTmp, dacs);

        int i = 0;
        for ( PraDACSospensioni praDACSospensioni : dacs ) {
            praDTOSospensioniTmp[i] = toDTO( praDACSospensioni );
            i++;
        }

        return praDTOSospensioniTmp;
    }

    @Override
    public List<PraDTOSospensioni> toDTO(List<PraDACSospensioni> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity is set to the source size and elements are appended in iteration order, so the
        // output order follows the input list. An empty list gives an empty list, not null.
        List<PraDTOSospensioni> list = new ArrayList<PraDTOSospensioni>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PraDACSospensioni praDACSospensioni : dacs ) {
            list.add( toDTO( praDACSospensioni ) );
        }

        return list;
    }

    @Override
    public List<PraDTOSospensioni> toDTOList(PraDACSospensioni[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // This follows the same flow as the List overload with an array as the source. An empty
        // array gives an empty list.
        List<PraDTOSospensioni> list = new ArrayList<PraDTOSospensioni>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );

        for ( PraDACSospensioni praDACSospensioni : dacs ) {
            list.add( toDTO( praDACSospensioni ) );
        }

        return list;
    }

    @Override
    public PraDTOSospensioni[] toDTOArray(List<PraDACSospensioni> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array is sized from the list, and the counter advances with the loop, so position n
        // of the list lands in slot n.
        PraDTOSospensioni[] praDTOSospensioniTmp = new PraDTOSospensioni[dacs.size()];
        cdtMapper.loadUserLogCache(praDTOSospensioniTmp, dacs);

        int i = 0;
        for ( PraDACSospensioni praDACSospensioni : dacs ) {
            praDTOSospensioniTmp[i] = toDTO( praDACSospensioni );
            i++;
        }

        return praDTOSospensioniTmp;
    }

    @Override
    public PraDACSospensioni toDAC(PraDTOSospensioni dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target object comes from cdtMapper.lookup, keyed on the DTO, rather than from a
        // constructor. Whatever lookup returns is the object that is filled and returned.
        PraDACSospensioni praDACSospensioni = cdtMapper.lookup(dto, PraDACSospensioni.class );

        // resolveFakeProxy runs before any field copy, so the explicit sets below win over
        // anything it writes to the same fields.
        cdtMapper.resolveFakeProxy( dto, praDACSospensioni );

        praDACSospensioni.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        praDACSospensioni.setPkid( dto.getPkid() );
        praDACSospensioni.setCRUD( dto.getCRUD() );
        praDACSospensioni.setDataIns( dto.getDataIns() );
        praDACSospensioni.setDataUpd( dto.getDataUpd() );
        // User ids are resolved back to Long and each linked record to its concrete DAC class.
        // This is the reverse of the lite keys built in toDTO.
        praDACSospensioni.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class) );
        praDACSospensioni.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class) );
        praDACSospensioni.setCountUpd( dto.getCountUpd() );
        praDACSospensioni.setPratica(cdtMapper.resolve ( dto.getPratica(), PraDACPratiche.class));
        praDACSospensioni.setEsito(cdtMapper.resolve ( dto.getEsito(), PraDACEsiti.class));
        praDACSospensioni.setParere(cdtMapper.resolve ( dto.getParere(), PraDACPratichePareri.class));
        praDACSospensioni.setIntegrazione(cdtMapper.resolve ( dto.getIntegrazione(), PraDACIntegrazioni.class));
        praDACSospensioni.setCds(cdtMapper.resolve ( dto.getCds(), PraDACPraticheCds.class));
        praDACSospensioni.setMotsos( dto.getMotsos() );
        praDACSospensioni.setInisos( dto.getInisos() );
        praDACSospensioni.setGgscad( dto.getGgscad() );
        praDACSospensioni.setDatsca( dto.getDatsca() );
        praDACSospensioni.setFinsos( dto.getFinsos() );
        praDACSospensioni.setGgsosp( dto.getGgsosp() );
        praDACSospensioni.setNote( dto.getNote() );
        praDACSospensioni.setOrigine( dto.getOrigine() );
        praDACSospensioni.setTipsos( dto.getTipsos() );
        praDACSospensioni.setCodiceTrasco( dto.getCodiceTrasco() );
        praDACSospensioni.setApplicazione( dto.getApplicazione() );
        praDACSospensioni.setEparec( dto.getEparec() );
        praDACSospensioni.setConces(cdtMapper.resolve ( dto.getConces(), ApeDACConces.class));
        praDACSospensioni.setNprat( dto.getNprat() );

        // This runs last, after the plain countUpd copy, so whatever it writes is not overwritten
        // by the assignments above.
        CdtMapper.resolveCountUpd( dto, praDACSospensioni);
        return praDACSospensioni;
    }

    @Override
    public PraDACSospensioni[] toDAC(PraDTOSospensioni[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Unlike the toDTO collection overloads, the DAC direction does no preloading. Each
        // element goes straight through the single-object toDAC and does its own lookup, and null
        // elements give null slots.
        PraDACSospensioni[] praDACSospensioniTmp = new PraDACSospensioni[dtos.length];

        int i = 0;
        for ( PraDTOSospensioni praDTOSospensioni : dtos ) {
            praDACSospensioniTmp[i] = toDAC( praDTOSospensioni );
            i++;
        }

        return praDACSospensioniTmp;
    }

    @Override
    public List<PraDACSospensioni> toDAC(List<PraDTOSospensioni> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Output order follows the input list, and each element is looked up separately by toDAC.
        List<PraDACSospensioni> list = new ArrayList<PraDACSospensioni>( dtos.size() );
        for ( PraDTOSospensioni praDTOSospensioni : dtos ) {
            list.add( toDAC( praDTOSospensioni ) );
        }

        return list;
    }

    @Override
    public List<PraDACSospensioni> toDACList(PraDTOSospensioni[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // An empty array gives an empty list. A null element is added as null because toDAC
        // returns null for it.
        List<PraDACSospensioni> list = new ArrayList<PraDACSospensioni>( dtos.length );
        for ( PraDTOSospensioni praDTOSospensioni : dtos ) {
            list.add( toDAC( praDTOSospensioni ) );
        }

        return list;
    }

    @Override
    public PraDACSospensioni[] toDACArray(List<PraDTOSospensioni> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The counter moves with the iteration, so list position n fills array slot n.
        PraDACSospensioni[] praDACSospensioniTmp = new PraDACSospensioni[dtos.size()];

        int i = 0;
        for ( PraDTOSospensioni praDTOSospensioni : dtos ) {
            praDACSospensioniTmp[i] = toDAC( praDTOSospensioni );
            i++;
        }

        return praDACSospensioniTmp;
    }

    @Override
    public PraDACSospensioni copyFieldsFromDtoToDac(PraDTOSospensioni dto, PraDACSospensioni dac) throws WebException {
        // A null dto returns null rather than dac and leaves dac untouched. Otherwise dac is
        // filled in place and the same reference is returned, so a caller holding dac sees the
        // changes even if it ignores the result.
        if ( dto == null ) {
            return null;
        }

        // The sequence is the same as toDAC without the lookup. Because the caller supplies the
        // target, dac must be non-null whenever dto is.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setPratica(cdtMapper.resolve ( dto.getPratica(), PraDACPratiche.class));
        dac.setEsito(cdtMapper.resolve ( dto.getEsito(), PraDACEsiti.class));
        dac.setParere(cdtMapper.resolve ( dto.getParere(), PraDACPratichePareri.class));
        dac.setIntegrazione(cdtMapper.resolve ( dto.getIntegrazione(), PraDACIntegrazioni.class));
        dac.setCds(cdtMapper.resolve ( dto.getCds(), PraDACPraticheCds.class));
        dac.setMotsos( dto.getMotsos() );
        dac.setInisos( dto.getInisos() );
        dac.setGgscad( dto.getGgscad() );
        dac.setDatsca( dto.getDatsca() );
        dac.setFinsos( dto.getFinsos() );
        dac.setGgsosp( dto.getGgsosp() );
        dac.setNote( dto.getNote() );
        dac.setOrigine( dto.getOrigine() );
        dac.setTipsos( dto.getTipsos() );
        dac.setCodiceTrasco( dto.getCodiceTrasco() );
        dac.setApplicazione( dto.getApplicazione() );
        dac.setEparec( dto.getEparec() );
        dac.setConces(cdtMapper.resolve ( dto.getConces(), ApeDACConces.class));
        dac.setNprat( dto.getNprat() );

        CdtMapper.resolveCountUpd( dto, dac);
        return dac;
    }
}
