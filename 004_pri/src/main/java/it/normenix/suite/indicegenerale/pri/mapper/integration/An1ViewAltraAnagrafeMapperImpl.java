/*
 * Converts address-registry records between the An1DACViewAltraAnagrafe and
 * An1DTOViewAltraAnagrafe types in both directions, one at a time, as arrays or as lists. Every
 * array and list variant returns null for a null input, sizes its result from the input, and hands
 * each element to the single-object toDTO or toDAC, so the single-object methods hold all the
 * field logic. Those single-object methods first consult cdtMapper for an existing or proxied
 * object. They then convert messages through msgMessagesMapper and copy the scalar fields one by
 * one. copyFieldsFromDtoToDac applies the same DTO-to-DAC copying to a target the caller supplies.
 */
package it.normenix.suite.indicegenerale.pri.mapper.integration;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.integration.An1DTOViewAltraAnagrafe;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.externDb.An1DACViewAltraAnagrafe;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Overrides the abstract mapper's conversion methods; getIndirizzoResidenza, which toDTO calls
 * unqualified, comes from that parent class.
 */
public class An1ViewAltraAnagrafeMapperImpl extends An1ViewAltraAnagrafeMapper
{

    /**
     * Instances are obtained from the MapStruct factory once per mapper and reused by every
     * conversion; cdtMapper supplies the lookup and proxy resolution steps and msgMessagesMapper
     * converts the messages containers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public An1DTOViewAltraAnagrafe[] toDTO( An1DACViewAltraAnagrafe[] source ) throws WebException {
        if ( source == null ) {
            return null;
        }

        // The result keeps the input's length and order, and null elements pass through as null
        // entries: for example {a, null, b} becomes {toDTO(a), null, toDTO(b)}.
        An1DTOViewAltraAnagrafe[] an1DTOViewAltraAnagrafeTmp = new An1DTOViewAltraAnagrafe[source.length];

        // The for-each loop has no index of its own, so i tracks the slot to fill and ends equal
        // to source.length.
        int i = 0;
        for ( An1DACViewAltraAnagrafe an1DACViewAltraAnagrafe : source ) {
            an1DTOViewAltraAnagrafeTmp[i] = toDTO( an1DACViewAltraAnagrafe );
            i++;
        }

        return an1DTOViewAltraAnagrafeTmp;
    }

    @Override
    public List<An1DTOViewAltraAnagrafe> toDTO( List<An1DACViewAltraAnagrafe> source ) throws WebException {
        if ( source == null ) {
            return null;
        }

        // Capacity is preset to the input size; the list still holds one entry per input element,
        // nulls included.
        List<An1DTOViewAltraAnagrafe> list = new ArrayList<An1DTOViewAltraAnagrafe>( source.size() );
        for ( An1DACViewAltraAnagrafe an1DACViewAltraAnagrafe : source ) {
            list.add( toDTO( an1DACViewAltraAnagrafe ) );
        }

        return list;
    }

    @Override
    public List<An1DTOViewAltraAnagrafe> toDTOList( An1DACViewAltraAnagrafe[] source ) throws WebException {
        if ( source == null ) {
            return null;
        }

        // Same element rule as the list overload of toDTO, only the input is an array; an empty
        // array yields an empty list, not null.
        List<An1DTOViewAltraAnagrafe> list = new ArrayList<An1DTOViewAltraAnagrafe>( source.length );
        for ( An1DACViewAltraAnagrafe an1DACViewAltraAnagrafe : source ) {
            list.add( toDTO( an1DACViewAltraAnagrafe ) );
        }

        return list;
    }

    @Override
    public An1DTOViewAltraAnagrafe[] toDTOArray( List<An1DACViewAltraAnagrafe> source ) throws WebException {
        if ( source == null ) {
            return null;
        }

        // The array is sized from size() before iterating, so the list must not change while this
        // loop runs.
        An1DTOViewAltraAnagrafe[] an1DTOViewAltraAnagrafeTmp = new An1DTOViewAltraAnagrafe[source.size()];

        int i = 0;
        for ( An1DACViewAltraAnagrafe an1DACViewAltraAnagrafe : source ) {
            an1DTOViewAltraAnagrafeTmp[i] = toDTO( an1DACViewAltraAnagrafe );
            i++;
        }

        return an1DTOViewAltraAnagrafeTmp;
    }

    @Override
    public An1DACViewAltraAnagrafe toDAC( An1DTOViewAltraAnagrafe source ) throws WebException {
        if ( source == null ) {
            return null;
        }

        // The DAC instance comes from cdtMapper.lookup rather than a constructor, and
        // resolveFakeProxy runs on it before any field is written. The explicit copies below
        // therefore overwrite whatever the lookup or proxy step put into these fields.
        An1DACViewAltraAnagrafe an1DACViewAltraAnagrafe = cdtMapper.lookup( source, An1DACViewAltraAnagrafe.class );
        cdtMapper.resolveFakeProxy( source, an1DACViewAltraAnagrafe );
        // Messages go through the DTO-to-DAC container conversion rather than being set directly,
        // because the two sides use different container types.
        an1DACViewAltraAnagrafe.setMessages( msgMessagesMapper.toMsgDacContainer( source.getMessages() ) );

        // Each field is copied straight across with no conversion or null check, so null values in
        // the DTO overwrite the DAC's values. The DTO's desIndirizzo is not among them and is
        // never written back.
        an1DACViewAltraAnagrafe.setPkid( source.getPkid() );
        an1DACViewAltraAnagrafe.setCRUD( source.getCRUD() );
        an1DACViewAltraAnagrafe.setIdAna( source.getIdAna() );
        an1DACViewAltraAnagrafe.setCognome( source.getCognome() );
        an1DACViewAltraAnagrafe.setNome( source.getNome() );
        an1DACViewAltraAnagrafe.setSesso( source.getSesso() );
        an1DACViewAltraAnagrafe.setDatanasc( source.getDatanasc() );
        an1DACViewAltraAnagrafe.setComnasc( source.getComnasc() );
        an1DACViewAltraAnagrafe.setPronasc( source.getPronasc() );
        an1DACViewAltraAnagrafe.setCodfiscp( source.getCodfiscp() );
        an1DACViewAltraAnagrafe.setComres( source.getComres() );
        an1DACViewAltraAnagrafe.setProres( source.getProres() );
        an1DACViewAltraAnagrafe.setTopres( source.getTopres() );
        an1DACViewAltraAnagrafe.setViares( source.getViares() );
        an1DACViewAltraAnagrafe.setNumres( source.getNumres() );
        an1DACViewAltraAnagrafe.setEspres( source.getEspres() );
        an1DACViewAltraAnagrafe.setIntres( source.getIntres() );
        an1DACViewAltraAnagrafe.setScares( source.getScares() );
        an1DACViewAltraAnagrafe.setStatosog( source.getStatosog() );
        an1DACViewAltraAnagrafe.setCommorte( source.getCommorte() );
        an1DACViewAltraAnagrafe.setPromorte( source.getPromorte() );
        an1DACViewAltraAnagrafe.setDatamorte( source.getDatamorte() );
        an1DACViewAltraAnagrafe.setDatauvar( source.getDatauvar() );

        return an1DACViewAltraAnagrafe;
    }

    @Override
    public An1DACViewAltraAnagrafe[] toDAC( An1DTOViewAltraAnagrafe[] source ) throws WebException {
        if ( source == null ) {
            return null;
        }

        // Same pattern as the array toDTO: length and order kept, null elements mapped to null.
        An1DACViewAltraAnagrafe[] an1DACViewAltraAnagrafeTmp = new An1DACViewAltraAnagrafe[source.length];

        int i = 0;
        for ( An1DTOViewAltraAnagrafe an1DTOViewAltraAnagrafe : source ) {
            an1DACViewAltraAnagrafeTmp[i] = toDAC( an1DTOViewAltraAnagrafe );
            i++;
        }

        return an1DACViewAltraAnagrafeTmp;
    }

    @Override
    public List<An1DACViewAltraAnagrafe> toDAC( List<An1DTOViewAltraAnagrafe> source ) throws WebException {
        if ( source == null ) {
            return null;
        }

        List<An1DACViewAltraAnagrafe> list = new ArrayList<An1DACViewAltraAnagrafe>( source.size() );
        for ( An1DTOViewAltraAnagrafe an1DTOViewAltraAnagrafe : source ) {
            list.add( toDAC( an1DTOViewAltraAnagrafe ) );
        }

        return list;
    }

    @Override
    public List<An1DACViewAltraAnagrafe> toDACList( An1DTOViewAltraAnagrafe[] source ) throws WebException {
        if ( source == null ) {
            return null;
        }

        // An empty array gives an empty list; only a null array gives null.
        List<An1DACViewAltraAnagrafe> list = new ArrayList<An1DACViewAltraAnagrafe>( source.length );
        for ( An1DTOViewAltraAnagrafe an1DTOViewAltraAnagrafe : source ) {
            list.add( toDAC( an1DTOViewAltraAnagrafe ) );
        }

        return list;
    }

    @Override
    public An1DACViewAltraAnagrafe[] toDACArray( List<An1DTOViewAltraAnagrafe> source ) throws WebException {
        if ( source == null ) {
            return null;
        }

        // Sized from size() up front, so the list must stay unchanged during iteration.
        An1DACViewAltraAnagrafe[] an1DACViewAltraAnagrafeTmp = new An1DACViewAltraAnagrafe[source.size()];

        int i = 0;
        for ( An1DTOViewAltraAnagrafe an1DTOViewAltraAnagrafe : source ) {
            an1DACViewAltraAnagrafeTmp[i] = toDAC( an1DTOViewAltraAnagrafe );
            i++;
        }

        return an1DACViewAltraAnagrafeTmp;
    }

    @Override
    public An1DACViewAltraAnagrafe copyFieldsFromDtoToDac( An1DTOViewAltraAnagrafe source,
            An1DACViewAltraAnagrafe target ) throws WebException {
        // With a null source the target is left untouched and null is returned, not the target.
        // With a non-null source the target must be non-null, because its setters are called
        // directly.
        if ( source == null ) {
            return null;
        }

        // Unlike toDAC there is no lookup step, so the caller's target object is always the one
        // updated and returned.
        cdtMapper.resolveFakeProxy( source, target );
        // Replaces the target's messages with the converted DTO messages instead of merging them.
        target.setMessages( msgMessagesMapper.toMsgDacContainer( source.getMessages() ) );

        target.setPkid( source.getPkid() );
        target.setCRUD( source.getCRUD() );
        target.setIdAna( source.getIdAna() );
        target.setCognome( source.getCognome() );
        target.setNome( source.getNome() );
        target.setSesso( source.getSesso() );
        target.setDatanasc( source.getDatanasc() );
        target.setComnasc( source.getComnasc() );
        target.setPronasc( source.getPronasc() );
        target.setCodfiscp( source.getCodfiscp() );
        target.setComres( source.getComres() );
        target.setProres( source.getProres() );
        target.setTopres( source.getTopres() );
        target.setViares( source.getViares() );
        target.setNumres( source.getNumres() );
        target.setEspres( source.getEspres() );
        target.setIntres( source.getIntres() );
        target.setScares( source.getScares() );
        target.setStatosog( source.getStatosog() );
        target.setCommorte( source.getCommorte() );
        target.setPromorte( source.getPromorte() );
        target.setDatamorte( source.getDatamorte() );
        target.setDatauvar( source.getDatauvar() );

        return target;
    }

    @Override
    public An1DTOViewAltraAnagrafe toDTO( An1DACViewAltraAnagrafe source ) throws WebException {
        if ( source == null ) {
            return null;
        }

        // The fresh DTO is built before resolveProxy so it can be passed in as the candidate
        // result.
        An1DTOViewAltraAnagrafe an1DTOViewAltraAnagrafe = new An1DTOViewAltraAnagrafe();

        An1DTOViewAltraAnagrafe target = cdtMapper.resolveProxy( an1DTOViewAltraAnagrafe, source );
        // A non-null result from resolveProxy is returned as is. In that case none of the steps
        // below run: no message conversion, no field copy, no desIndirizzo, no resolveToString.
        if ( target != null ) {
            return target;
        }

        // Uses the DAC-to-DTO container conversion, the mirror of the call in toDAC.
        an1DTOViewAltraAnagrafe.setMessages( msgMessagesMapper.toMsgDTOContainer( source.getMessages() ) );

        // Copies the same fields as toDAC, listed in reverse order; every value is assigned
        // without conversion.
        an1DTOViewAltraAnagrafe.setCRUD( source.getCRUD() );
        an1DTOViewAltraAnagrafe.setPkid( source.getPkid() );
        an1DTOViewAltraAnagrafe.setDatauvar( source.getDatauvar() );
        an1DTOViewAltraAnagrafe.setDatamorte( source.getDatamorte() );
        an1DTOViewAltraAnagrafe.setPromorte( source.getPromorte() );
        an1DTOViewAltraAnagrafe.setCommorte( source.getCommorte() );
        an1DTOViewAltraAnagrafe.setStatosog( source.getStatosog() );
        an1DTOViewAltraAnagrafe.setScares( source.getScares() );
        an1DTOViewAltraAnagrafe.setIntres( source.getIntres() );
        an1DTOViewAltraAnagrafe.setEspres( source.getEspres() );
        an1DTOViewAltraAnagrafe.setNumres( source.getNumres() );
        an1DTOViewAltraAnagrafe.setViares( source.getViares() );
        an1DTOViewAltraAnagrafe.setTopres( source.getTopres() );
        an1DTOViewAltraAnagrafe.setProres( source.getProres() );
        an1DTOViewAltraAnagrafe.setComres( source.getComres() );
        an1DTOViewAltraAnagrafe.setCodfiscp( source.getCodfiscp() );
        an1DTOViewAltraAnagrafe.setPronasc( source.getPronasc() );
        an1DTOViewAltraAnagrafe.setComnasc( source.getComnasc() );
        an1DTOViewAltraAnagrafe.setDatanasc( source.getDatanasc() );
        an1DTOViewAltraAnagrafe.setSesso( source.getSesso() );
        an1DTOViewAltraAnagrafe.setNome( source.getNome() );
        an1DTOViewAltraAnagrafe.setCognome( source.getCognome() );
        an1DTOViewAltraAnagrafe.setIdAna( source.getIdAna() );

        // desIndirizzo exists only in this direction: it is derived from the source through the
        // parent's getIndirizzoResidenza. The toDAC and copyFieldsFromDtoToDac methods carry no
        // equivalent field back.
        an1DTOViewAltraAnagrafe.setDesIndirizzo( getIndirizzoResidenza(source) );

        // Called last, after every field including desIndirizzo is set, so any DTO field it reads
        // is already populated.
        CdtMapper.resolveToString( an1DTOViewAltraAnagrafe, source );

        return an1DTOViewAltraAnagrafe;
    }
}
